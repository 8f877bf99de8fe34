/*
 * Reads the layout table of the generated data binding mapper by reflection and inflates each
 * entry under the app theme. For each entry it checks that a *BindingImpl comes back and that
 * every view field of the binding is filled.
 */
package com.zenroro.families;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every layout the data binding mapper knows inflates into its *BindingImpl, with each bound view set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesWithItsViews() throws Exception {
        // sKeys is a private static map from layout names to ids, so it is read with setAccessible
        // and a null receiver.
        Class<?> lookup = Class.forName("com.zenroro.families.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The lower bound of 61 catches a table that came back short or empty, which would
        // otherwise let the loop pass with nothing checked.
        assertTrue(layouts.size() >= 61);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(),
                    new FrameLayout(inflater.getContext()), false);
            assertNotNull(layout.getKey(), binding);
            assertTrue(layout.getKey(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // The view fields are public final on the binding's superclass, the class the Impl
            // extends, so only those are checked for null; the layout key and field name form the
            // failure message.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
