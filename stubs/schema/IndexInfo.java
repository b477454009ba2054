// Stand-in for Room's TableInfo.Index as built by app.util.AppUtils.readIndexInfo, which nothing calls.
package schema;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // Kept as given; Room's TableInfo.Index fills ASC for each column when orders is empty.
        this.orders = orders;
    }
}
