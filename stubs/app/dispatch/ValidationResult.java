// Stand-in for Room >= 2.7's RoomOpenDelegate.ValidationResult (isValid, expectedFoundMsg) as
// app.melbenex.database.RecoveryDatabaseCallback returns it; nothing in the app calls it.
package app.dispatch;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
