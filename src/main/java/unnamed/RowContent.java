package unnamed;

/** The content of a B2C home row (its items, parsed per row type by the home screen). */
public class RowContent extends RowPayload {
}
