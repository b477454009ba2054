// Stand-in for the Yandex DivKit expression type (com.yandex.div.json.expressions.Expression) named by
// app.audio.ClickDispatcher kind 7 (never constructed); the library is not available here.
package com.yandex.div.json.expressions;

public class Expression {
}
