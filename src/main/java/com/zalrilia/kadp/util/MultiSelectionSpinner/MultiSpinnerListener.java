package com.zalrilia.kadp.util.MultiSelectionSpinner;

import java.util.List;

public interface MultiSpinnerListener {
    /**
     * Gets every item, checked or not, once the choice is closed.
     */
    void onItemsSelected(List<KeyPairBoolData> items);
}
