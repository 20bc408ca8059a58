// Stands in for Google Maps' GoogleMap (Google Play services, which draws real maps, is not on this machine):
// keeps the camera and the markers it is given and shows them as plain text in the map fragment's view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final TextView mView;
    private final List<MarkerOptions> mMarkers = new ArrayList<>();
    private CameraUpdate mCamera;
    private OnMapClickListener mClickListener;

    GoogleMap(TextView view) {
        mView = view;
        // Without a projection, a tap anywhere stands for a tap at the camera's target.
        mView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onMapClick(mCamera != null ? mCamera.target : null);
            }
        });
        draw();
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update;
        draw();
    }

    public void addMarker(MarkerOptions options) {
        mMarkers.add(options);
        draw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mClickListener = listener;
    }

    private void draw() {
        StringBuilder text = new StringBuilder();
        if (mCamera != null) {
            text.append(String.format(Locale.US, "Camera %s zoom %.1f", format(mCamera.target), mCamera.zoom));
        }
        for (MarkerOptions marker : mMarkers) {
            text.append("\nMarker ").append(format(marker.getPosition()));
            if (marker.getTitle() != null) {
                text.append(" ").append(marker.getTitle());
            }
        }
        mView.setText(text.toString().trim());
    }

    private static String format(LatLng latLng) {
        return latLng == null ? "-" : String.format(Locale.US, "(%.6f, %.6f)", latLng.latitude, latLng.longitude);
    }
}
