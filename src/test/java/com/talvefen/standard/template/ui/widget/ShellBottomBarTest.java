package com.talvefen.standard.template.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShellBottomBarTest {

    @Test
    public void firstTabStartsSelectedAndATapMovesTheSelectionAndReportsIt() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
        BottomBar bar = (BottomBar) root.findViewById(R.id.bottom_bar);
        final List<int[]> changes = new ArrayList<>();
        bar.setOnTabChangeListener(new BottomBar.OnTabChangeListener() {
            @Override
            public void onTabChanged(ViewGroup group, int id, int index) {
                changes.add(new int[]{id, index});
            }

            @Override
            public void onTabToggled(View v, boolean isChecked) {
            }
        });
        View devices = root.findViewById(R.id.devices);
        View mine = root.findViewById(R.id.mine);
        assertTrue(devices.isSelected());
        assertFalse(mine.isSelected());

        mine.performClick();
        assertTrue(mine.isSelected());
        assertFalse(devices.isSelected());
        devices.performClick();
        assertTrue(devices.isSelected());
        assertEquals(2, changes.size());
        assertEquals(R.id.mine, changes.get(0)[0]);
        assertEquals(1, changes.get(0)[1]);
        assertEquals(R.id.devices, changes.get(1)[0]);
        assertEquals(0, changes.get(1)[1]);
    }
}
