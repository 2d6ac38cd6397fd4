/*
 * Tests the generated data binding mapper through its public methods: tag strings of the form
 * layout/name_0 map back to layout ids, and each such layout inflates and gets a binding. Wrong or
 * missing tags throw, while unknown layouts and every view array given here yield null. BR ids 0
 * to 7 convert to their names, and the mapper reports one dependency mapper.
 */
package com.belravel.nba.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Built once per test instance; the tests only read from it.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layoutId) {
        // Inflated with no parent, so the layout's root view is returned.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    private View tagged(Object tag) {
        // A plain view carrying only the given tag, never inflated from a layout.
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(tag);
        return view;
    }

    @Test
    public void inflatedLayoutGivesItsBinding() {
        View root = inflate(R.layout.card_media_a1);
        // The null component argument is accepted; the binding wraps the inflated root itself.
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.card_media_a1);
        assertTrue(binding instanceof CardMediaA1BindingImpl);
        assertSame(root, binding.getRoot());
    }

    @Test
    public void eachTagTurnsBackIntoItsLayoutAndBinds() throws Exception {
        int found = 0;
        // Every R.layout field is tried as a tag; getLayoutId returns 0 for names it does not
        // know, and exactly 52 resolve, each to its own field's id.
        for (Field layout : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + layout.getName() + "_0");
            if (id != 0) {
                assertEquals(layout.getName(), layout.getInt(null), id);
                assertNotNull(mapper.getDataBinder(null, inflate(id), id));
                found++;
            }
        }
        assertEquals(52, found);
        // Both a null tag and an unknown name give 0.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void rejectsWrongOrMissingTags() {
        // A tag naming another layout, and a tag without the _0 suffix, each throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null,
                tagged("layout/card_media_b1_0"), R.layout.card_media_a1));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null,
                tagged("layout/toc_consent_item"), R.layout.toc_consent_item));
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, tagged(null), R.layout.card_media_a1));
        assertEquals("view must have a tag", e.getMessage());
    }

    @Test
    public void unknownLayoutsAndViewArraysGiveNull() {
        // A platform layout unknown to the mapper gives null, not an exception.
        int unknown = android.R.layout.simple_list_item_1;
        assertNull(mapper.getDataBinder(null, inflate(unknown), unknown));
        // The view-array form returns null for null, for an empty array and even for a known
        // card_media_a1 view.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.card_media_a1));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.card_media_a1));
        assertNull(mapper.getDataBinder(null, new View[] {inflate(R.layout.card_media_a1)},
                R.layout.card_media_a1));
    }

    @Test
    public void convertBrIdToStringAndCollectDependencies() {
        // Names are listed by BR id, so index equals id; the id after the last gives null.
        String[] names = {"_all", "offer", "item", "slide", "style", "page", "player", "playerData"};
        for (int id = 0; id < names.length; id++) {
            assertEquals(names[id], mapper.convertBrIdToString(id));
        }
        assertNull(mapper.convertBrIdToString(names.length));
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        // Exactly one dependency, the base adapters library mapper.
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0)
                instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
