/*
 * Does the same as CenterMapOnMyLocation: each run animates the activity's map view to the
 * position myLocation currently reports.
 */
package com.elvivan.icampus.android.yale;

final class CenterMapOnMyLocationAgain
    implements Runnable
{

    public final void run()
    {
        activity.mapView.getController().animateTo(activity.myLocation.getMyLocation());
    }

    final EmergencyLocationsActivity activity;

     CenterMapOnMyLocationAgain(EmergencyLocationsActivity emergencylocationsactivity)
    {
        activity = emergencylocationsactivity;
    }
}
