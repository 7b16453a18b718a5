/*
 * Rejects a null reflected field on construction and stores nothing.
 */
package unnamed;

import java.lang.reflect.Field;
import dagger.internal.Preconditions;

public final class FieldHolder {

    public FieldHolder(Field field) {
        Preconditions.checkNotNull(field);
    }

}
