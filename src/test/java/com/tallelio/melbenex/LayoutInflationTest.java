package com.tallelio.melbenex;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of the app inflates under both app themes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest
{
    @Test
    public void everyLayoutInflates() throws Exception
    {
        List<String> failures = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        for (int theme : new int[] {R.style.Theme_MelbeNex_Light, R.style.Theme_MelbeNex_Dark})
        {
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (File file : files)
            {
                String name = file.getName().replace(".xml", "");
                int id = R.layout.class.getField(name).getInt(null);
                try
                {
                    inflater.inflate(id, new FrameLayout(context), false);
                }
                catch (Throwable t)
                {
                    Throwable c = t;
                    while (c.getCause() != null) c = c.getCause();
                    failures.add(name + ": " + c);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
