// Stand-in for the AppUpdate library's update-dialog button listener.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
