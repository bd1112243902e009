/*
 * Implements ReportApi on top of a ReportClient. ReportConverter turns each ReportData into a
 * DataReportRequest, the client sends it, and the client's reply is converted back into a
 * ReportResponse. The instance and the client are static and are created together on the first
 * getInstance call that has a non-null context.
 */
package app.report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import client.ReportClient;

import client.ReportClientFactory;

import app.base.ReportConverter;
import app.base.ReportResponse;
import app.base.ReportData;

public class ReportApiImpl implements ReportApi {
    /**
     * Shared by every call and built from the context and walletToken of the first getInstance
     * call that creates the instance; arguments passed on later calls are ignored.
     */
    public static ReportClient client;
    public static ReportApi instance;

    /**
     * get instance
     * @param context context
     * @param walletToken walletToken
     * @return instance, or null without a context
     */
    public static ReportApi getInstance(Context context,String walletToken) {
        // A null context returns null even when an instance already exists.
        if(context == null){
            return null;
        }
        if(instance == null){
            client = ReportClientFactory.create(context,walletToken);
            instance = new ReportApiImpl();
        }
        return instance;
    }

    @Override
    public ReportResponse sendRequest(ReportData reportData) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toRequest(reportData);
        return ReportConverter.toResponse(client.sendReport(dataReportRequest));
    }

    @Override
    public boolean logCollect(String seedID) throws JSONException {
        return client.logCollect(seedID);
    }

}
