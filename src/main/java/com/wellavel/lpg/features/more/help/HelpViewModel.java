/*
 * Reads the synced help entries on a background thread and keeps the ones whose type matches
 * "guide" or "faq", ignoring case. toHelpItems then flattens one such list into HelpItem rows for
 * the help list, adding a heading and a divider wherever the section changes from one entry to the
 * next.
 */
package com.wellavel.lpg.features.more.help;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Help;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sync.HelpSync;

/**
 * The synced help, split into guides and FAQs, and turned into list rows grouped by section.
 */
public class HelpViewModel extends ViewModel {

    private final HelpSync helpSync;

    @Inject
    public HelpViewModel(HelpSync helpSync) {
        this.helpSync = helpSync;
    }

    public LiveData<List<Help>> getGuides() {
        return loadHelp("guide");
    }

    public LiveData<List<Help>> getFaqs() {
        return loadHelp("faq");
    }

    /**
     * Each call starts a new thread and returns a new LiveData. That LiveData receives an empty
     * list when the sync holds no help.
     */
    private LiveData<List<Help>> loadHelp(String type) {
        MutableLiveData<List<Help>> liveData = new MutableLiveData<>();
        new Thread(() -> {
            List<Help> result = new ArrayList<>();
            List<Help> help = helpSync.getHelp();
            if (help != null) {
                for (Help entry : help) {
                    if (type.equalsIgnoreCase(entry.getType())) {
                        result.add(entry);
                    }
                }
            }
            liveData.postValue(result);
        }).start();
        return liveData;
    }

    /**
     * A heading starts each section (in the order the entries come), and a divider separates one
     * section from the next.
     */
    public List<HelpItem> toHelpItems(List<Help> help) {
        List<HelpItem> items = new ArrayList<>();
        String section = null;
        for (Help entry : help) {
            // Each entry's section is compared only with the entry before it, so a section that
            // reappears later gets a second heading. For example, sections A, A, B give: heading
            // A, two entries, divider, heading B, entry.
            if (items.isEmpty() || !TextUtils.equals(section, entry.getSection())) {
                if (!items.isEmpty()) {
                    items.add(HelpItem.divider());
                }
                section = entry.getSection();
                // An entry with no section still gets a divider before it when a section change
                // follows earlier rows, but it gets no heading.
                if (!TextUtils.isEmpty(section)) {
                    items.add(HelpItem.heading(section));
                }
            }
            items.add(HelpItem.content(entry));
        }
        return items;
    }
}
