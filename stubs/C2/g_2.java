// Stand-in for the obfuscated media3 player interface (C2.g_2, Player) whose i(command) (isCommandAvailable)
// the media3 copies in app.picker.SelectableListAdapter type 1 and ClickActionListener call; never built here.
package C2;

public interface g_2 {
    boolean i(int command);
}
