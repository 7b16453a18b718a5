package unnamed;

import java.util.ArrayList;

/** The items of a B2C home row as they came in the JSON (channels, movies or services). */
public class RowPayload extends ArrayList<Object> {
}
