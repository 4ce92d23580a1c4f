/*
 * Reflects over every R.layout constant and inflates each in the app's theme, through its
 * generated binding class when one exists and with a plain inflater otherwise.
 */
package com.xxx.ysyp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout of R.java inflates in the app's theme, and each binding finds its views in it. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The AppTheme wrapper makes theme attributes in layouts resolve as they do in the app's
        // screens.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.xxx.ysyp.databinding.");
            // The binding name is built from the layout name by capitalising each
            // underscore-separated part, so activity_main becomes ActivityMainBinding.
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null, false));
                continue;
            }
            // The static inflate also runs the binding's view lookups, so a layout missing a view
            // its binding expects fails here.
            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            bound++;
        }
        // At least 52 layouts must go through a binding, so a build without generated bindings
        // cannot pass by inflating everything plainly.
        assertTrue(bound >= 52);
    }
}
