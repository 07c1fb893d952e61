/*
 * Animates the activity's map view to the position its myLocation object reports, each time this
 * Runnable runs.
 */
package com.elvivan.icampus.android.yale;

final class CenterMapOnMyLocation
    implements Runnable
{

    public final void run()
    {
        activity.mapView.getController().animateTo(activity.myLocation.getMyLocation());
    }

    final EmergencyLocationsActivity activity;

     CenterMapOnMyLocation(EmergencyLocationsActivity emergencylocationsactivity)
    {
        activity = emergencylocationsactivity;
    }
}
