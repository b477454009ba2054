// Stand-in for Room's TableInfo foreign-key row (id, seq, from, to) read by app.util.AppUtils.readDependencyRows,
// which nothing calls. Ordered by id, then seq.
package schema;

public final class IndexEntry implements Comparable<IndexEntry> {
    public final int id;
    public final int seq;
    public final String from;
    public final String to;

    public IndexEntry(int id, int seq, String from, String to) {
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(IndexEntry other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(seq, other.seq);
    }
}
