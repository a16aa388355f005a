package com.zalrilia.kadp.util.MultiSelectionSpinner;

/**
 * One option of a MultiSpinnerSearch: its id, its name and whether it is checked.
 */
public class KeyPairBoolData {
    private int id;
    private String name;
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
