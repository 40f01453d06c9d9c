/*
 * Builds a route overlay for an AMap map from a drive path and its endpoints. The two setters
 * change how addToMap draws, and addToMap collects every step point into one polyline and adds the
 * markers. Each added marker and line is kept so that removeFromMap can take exactly those off
 * again. zoomToSpan reads the point list that addToMap fills, so it belongs after addToMap.
 */
package com.example.shuai.anantexi.ui.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a planned drive on the map: the path as one line from start to end, markers at the start,
 * the end and any through points, and one at each step while node icons are shown.
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Filled by addToMap and read by zoomToSpan; before addToMap, only start and end are framed.
     */
    private final List<LatLng> points = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        // Converted once, here, so start and end are AMap LatLng values from then on.
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * A colourful line shows the traffic; with no traffic data it is drawn as clear (green)
     * instead of the plain blue.
     */
    public void setIsColorfulline(boolean colorful) {
        // Read only when addToMap builds the line, so changing it afterwards does not recolour a
        // route already drawn.
        colorfulLine = colorful;
    }

    public void addToMap() {
        // Clearing keeps a second addToMap from joining the new route onto the old point list.
        points.clear();
        points.add(start);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> stepPoints = step.getPolyline();
            // The step marker goes at the first point of each non-empty step; an empty step adds
            // neither a marker nor points.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(stepPoints.get(0)))));
            }
            for (LatLonPoint point : stepPoints) {
                points.add(toLatLng(point));
            }
        }
        // Points run start, then every step point in order, then end, so two steps of three points
        // give eight points in the line.
        points.add(end);
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(start).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).title("终点")));
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(18f)
                .color(colorfulLine ? Color.GREEN : Color.BLUE)));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(start).include(end);
        for (LatLng point : points) {
            builder.include(point);
        }
        // 50 is the padding in pixels kept between the route bounds and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        // LatLonPoint and LatLng both take latitude before longitude.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
