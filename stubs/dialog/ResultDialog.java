// Stand-in for the dialog (dialog.ResultDialog) whose result field the never-built kind 7 of
// app.recovery.ui.DispatchCallback writes. Holds the value only.
package dialog;

public class ResultDialog {
    public String result;
}
