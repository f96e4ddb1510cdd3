/*
 * Module screen whose only behavior is setting its header title to the module string in
 * setupViews; its resume and visibility overrides just defer to BaseFragment.
 */
package com.talvefen.standard.template.ui.fragment;

import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_module)
public class ModuleFragment extends BaseFragment {

    @ViewById(R.id.header_title)
    TextView headerTitle;

    @Override
    public void setupViews() {
        headerTitle.setText(R.string.module);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
