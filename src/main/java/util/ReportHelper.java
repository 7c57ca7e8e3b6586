package util;

import vch.qqf.common.QfqStatistics;

/**
 * Records one named event with the app's statistics.
 */
public final class ReportHelper {

    public static void record(String event) {
        QfqStatistics.create(event).send();
    }
}
