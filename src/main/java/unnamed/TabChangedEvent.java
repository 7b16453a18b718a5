package unnamed;

/** Asks the FimPlus settings screen to show the tab at index. */
public class TabChangedEvent {
    private final int index;

    public TabChangedEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
