// Stand-in for the app's backend: a page of a list; data = rows, the envelope's totalCount = totalCount.
package stub.server;

import java.util.List;

public final class Paged {
    public final Object data;
    public final int totalCount;

    public Paged(List<?> rows, int totalCount) {
        this((Object) rows, totalCount);
    }

    private Paged(Object data, int totalCount) {
        this.data = data;
        this.totalCount = totalCount;
    }

    /** Any data (e.g. an object holding one page) with the envelope's totalCount set. */
    public static Paged of(Object data, int totalCount) {
        return new Paged(data, totalCount);
    }

    @SuppressWarnings("unchecked")
    List<Object> rows() {
        return (List<Object>) data;
    }
}
