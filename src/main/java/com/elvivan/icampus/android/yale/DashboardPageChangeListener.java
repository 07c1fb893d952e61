/*
 * Passes each page index it receives through a(int) straight to the dashboard activity's page
 * indicator via b(int).
 */
package com.elvivan.icampus.android.yale;

final class DashboardPageChangeListener
    implements greendroid.widget.p
{

    public final void a(int i)
    {
        activity.pageIndicator.b(i);
    }

    final DashboardAlternativeActivity activity;

    DashboardPageChangeListener(DashboardAlternativeActivity dashboardalternativeactivity)
    {
        super();
        activity = dashboardalternativeactivity;
    }
}
