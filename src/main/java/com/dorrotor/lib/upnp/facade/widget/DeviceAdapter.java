/*
 * Backs an Android list of devices, with one row per device showing its friendly name. The row of
 * the device passed in as selected is marked as selected. Rows are inflated once and then reused
 * through a ViewHolder kept in each view's tag. The adapter holds the caller's list reference
 * rather than a copy, so count and rows follow that list.
 */
package com.dorrotor.lib.upnp.facade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.lib.upnp.facade.bean.DeviceDisplay;
import com.dorrotor.lib.videoplayer.upnp.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;

    /**
     * The constructor replaces this initial list with its argument, which must not be null because
     * getCount calls size on it.
     */
    List<DeviceDisplay> devices = new ArrayList<DeviceDisplay>();
    /**
     * Compared with equals in getView, so a null value leaves every row unselected.
     */
    DeviceDisplay selectedDeviceDisplay;

    public DeviceAdapter(Context context, List<DeviceDisplay> devices, DeviceDisplay selectedDeviceDisplay) {
        this.context = context;
        this.devices = devices;
        this.selectedDeviceDisplay = selectedDeviceDisplay;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row. Its child views are looked up once and cached in
        // the tag, and later reuses read them back without calling findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.upnp_layout_device_item_portrait, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = ((ImageView) convertView.findViewById(R.id.iv_icon));
            holder.tvName = ((TextView) convertView.findViewById(R.id.tv_name));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DeviceDisplay deviceDisplay = devices.get(position);
        // Null entries skip binding entirely.
        if (deviceDisplay != null) {
            holder.tvName.setText(deviceDisplay.getFriendlyName());

            // Both the icon and the name get the same selected state, so their state-dependent
            // appearance marks the chosen device.
            boolean isSelected = deviceDisplay.equals(selectedDeviceDisplay);
            holder.ivIcon.setSelected(isSelected);
            holder.tvName.setSelected(isSelected);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
    }
}
