// Stand-in for a Yandex Mobile Ads internal type (yads.r90) named only as an argument type by
// app.audio.ClickDispatcher kinds 4-7 (never constructed); the SDK is not available here.
package yads;

public class r90 {
}
