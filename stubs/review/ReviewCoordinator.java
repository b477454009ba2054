// Stand-in for the type of a local that app.scan.HomeLoadContinuation (a hand-written continuation of
// MainActivity.importContacts that nothing constructs) keeps in a field; the original type is unknown.
package review;

public class ReviewCoordinator {
}
