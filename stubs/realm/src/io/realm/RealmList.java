// Stands in for Realm Java's io.realm.RealmList (see stubs/realm): a list of stored objects or
// values that can be queried over its own elements.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    /** A query over the elements this list holds when the query is run. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this, new RealmQuery.Rows<E>() {
            @Override
            public List<E> read() {
                return new ArrayList<>(RealmList.this);
            }
        });
    }
}
