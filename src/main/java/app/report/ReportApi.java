/*
 * Declares sending a ReportData for a ReportResponse, and a log-collection call keyed by seedID
 * that returns a boolean.
 */
package app.report;

import org.json.JSONException;

import app.base.ReportResponse;
import app.base.ReportData;

public interface ReportApi {
    ReportResponse sendRequest(ReportData reportData) throws InterruptedException;

    boolean logCollect(String seedID) throws JSONException;
}
