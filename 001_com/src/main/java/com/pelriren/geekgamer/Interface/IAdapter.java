package com.pelriren.geekgamer.Interface;

import android.widget.BaseAdapter;

/**
 * What a screen offers its data loaders: the list adapter to show, list refreshes, the end of a
 * load, and an error message to show (a string resource).
 */
public interface IAdapter {
    void setListViewAdapter(BaseAdapter adapter);

    void notifyDataSetChanged(BaseAdapter adapter);

    void LoadDataFinish();

    void exception(int messageRes);
}
