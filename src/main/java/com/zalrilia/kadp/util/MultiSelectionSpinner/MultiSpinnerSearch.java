/*
 * Works as a multi-select spinner drawn as a text view. setItems supplies the list and the
 * listener and shows the checked names. A tap opens an AlertDialog whose checkboxes edit the
 * items' selected flags directly. OK keeps those edits, the clear button unchecks every item, and
 * the optional Select All checks every item; each of these then refreshes the text and passes the
 * same list to the listener.
 */
package com.zalrilia.kadp.util.MultiSelectionSpinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the checked names, or the hint; a tap opens a list in which several items can be checked.
 * Closing the list reports every item to the listener.
 */
public class MultiSpinnerSearch extends AppCompatTextView {
    /**
     * Used both as the view's hint and as the dialog title.
     */
    private String hintText = "";
    private boolean searchEnabled;
    private String searchHint;
    private String emptyTitle = "";
    private boolean showSelectAllButton;
    private String clearText = "Clear";
    /**
     * Starts empty, so a tap before setItems shows the empty message instead of a list.
     */
    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDialog());
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        setHint(hintText);
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setShowSelectAllButton(boolean showSelectAllButton) {
        this.showSelectAllButton = showSelectAllButton;
    }

    public void setClearText(String clearText) {
        this.clearText = clearText;
    }

    /**
     * The list is kept by reference, so ticks in the dialog change the caller's own objects.
     */
    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showSelection();
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(hintText);
        // An empty list shows emptyTitle as a message, with no Select All button.
        if (items.isEmpty()) {
            builder.setMessage(emptyTitle);
        } else {
            String[] names = new String[items.size()];
            boolean[] checked = new boolean[items.size()];
            for (int i = 0; i < items.size(); i++) {
                names[i] = items.get(i).getName();
                checked[i] = items.get(i).isSelected();
            }
            // Each tick updates its item at once, so a dialog closed with Back keeps the ticks,
            // though the listener is not called and the text is not refreshed.
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> items.get(which).setSelected(isChecked));
            if (showSelectAllButton) {
                builder.setNeutralButton("Select All", (dialog, which) -> select(true));
            }
        }
        // OK passes null to select, which keeps the ticks, while the negative button clears them
        // all.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> select(null))
                .setNegativeButton(clearText, (dialog, which) -> select(false))
                .show();
    }

    /** Checks or clears every item (null keeps the choice as it is), then reports them. */
    private void select(Boolean all) {
        if (all != null) {
            for (KeyPairBoolData item : items) {
                item.setSelected(all);
            }
        }
        showSelection();
        // The listener gets the whole list, checked and unchecked; for example, three items with
        // one ticked all arrive.
        listener.onItemsSelected(items);
    }

    private void showSelection() {
        List<String> names = new ArrayList<>();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                names.add(item.getName());
            }
        }
        // With nothing checked the text is empty, so the hint shows.
        setText(TextUtils.join(", ", names));
    }
}
