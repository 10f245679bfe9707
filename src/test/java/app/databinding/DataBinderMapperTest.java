/*
 * Walks the data-binding registry's layoutIds table through reflection and checks each layout in
 * turn. For each one, the test inflates it through DataBindingUtil and compares the binding class
 * with the one the registry builds from a plain inflation. It then checks that every public final
 * View field is set unless NOT_MAPPED lists it. Finally it checks that every id in the binding's
 * sViewsWithIds table exists among the inflated views. Faults are collected instead of thrown, so
 * one run reports every broken layout in a single assertion message.
 */
package app.databinding;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * Base-class view fields that a binding hands null on purpose: its base is shared with another
     * layout's binding, and the view belongs to that other layout only.
     */
    private static final Set<String> NOT_MAPPED = new HashSet<>(Arrays.asList(
            "OffersAvailabilityBinding.bookNowContentScrollview",
            "OffersAvailabilityBinding.offerGroupContentLayout",
            "OffersAvailabilityBinding.offerTimeoutBanner",
            "OffersAvailabilityBinding2.offersAvailabilityRecyclerView",
            "ActivatedPassBinding2.view1"));

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every layout of the registry inflates through DataBindingUtil to the binding the registry builds
     * for it, with each of the binding's views and each id it looks up found in the layout.
     */
    @Test
    public void everyRegisteredLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // layoutIds is a private static field, which is why the test uses getDeclaredField,
        // setAccessible and get(null); if the field is renamed, the whole test fails with
        // NoSuchFieldException before it checks any layout.
        Field field = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) field.get(null);
        // Layouts inflate under the app's London theme, so any theme attributes they reference
        // resolve against it.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme_GreatCity_London));
        DataBinderMapperImpl registry = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            int layout = layoutIds.keyAt(i);
            String name = app.getResources().getResourceEntryName(layout);
            try {
                FrameLayout parent = new FrameLayout(app);
                // This layout is handled as a merge layout: a merge root can only be inflated with
                // attachToParent true, so it goes straight into the parent, and its expected class
                // is named directly instead of being taken from a standalone inflation.
                boolean merge = layout == R.layout.view_feedback_input_text;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, merge);
                Class<?> expected = merge ? ViewFeedbackInputTextBinding.class
                        : registry.getDataBinder(null, inflater.inflate(layout, parent, false), layout).getClass();
                if (binding == null || binding.getClass() != expected) {
                    faults.add(name + ": got " + binding + ", expected " + expected.getSimpleName());
                    continue;
                }
                // getFields returns public fields, including inherited ones, so views declared in
                // a shared base class are checked as well. The key is the binding's simple name
                // plus the field name, for example OffersAvailabilityBinding.offerTimeoutBanner,
                // and it is matched against NOT_MAPPED.
                for (Field view : binding.getClass().getFields()) {
                    String key = binding.getClass().getSimpleName() + "." + view.getName();
                    if (View.class.isAssignableFrom(view.getType()) && Modifier.isFinal(view.getModifiers())
                            && view.get(binding) == null && !NOT_MAPPED.contains(key)) {
                        faults.add(name + ": " + key + " is null");
                    }
                }
                for (int id : idsLookedUp(binding.getClass())) {
                    // A merge layout's views are placed in the parent, so ids are looked up there
                    // instead of under getRoot.
                    if ((merge ? parent : binding.getRoot()).findViewById(id) == null) {
                        faults.add(name + ": no view with id " + app.getResources().getResourceEntryName(id));
                    }
                }
            } catch (RuntimeException | Error e) {
                // An inflation failure, whether a RuntimeException or an Error, becomes a fault
                // for this layout and the loop moves on to the next one.
                faults.add(name + ": " + e);
            }
        }
        // The message gives the layout count and every fault, one per line; the test passes only
        // when the list of faults is empty.
        assertTrue(layoutIds.size() + " layouts, faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** The ids in the binding's sViewsWithIds table, or none. */
    private static List<Integer> idsLookedUp(Class<?> bindingClass) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        try {
            Field field = bindingClass.getDeclaredField("sViewsWithIds");
            field.setAccessible(true);
            // The table is static, hence get(null); the loop condition treats a null table like an
            // empty one.
            SparseIntArray table = (SparseIntArray) field.get(null);
            for (int i = 0; table != null && i < table.size(); i++) {
                ids.add(table.keyAt(i));
            }
        } catch (NoSuchFieldException e) {
            // a binding without ids
        }
        return ids;
    }
}
