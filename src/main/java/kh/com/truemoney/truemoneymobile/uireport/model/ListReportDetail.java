package kh.com.truemoney.truemoneymobile.uireport.model;

import java.util.List;

/**
 * Holds the list of detail entries that FragmentReport reads from the "array" argument with Gson.
 */
public class ListReportDetail {

    private List<ReportDetailModel> modelList;

    public ListReportDetail(List<ReportDetailModel> modelList) {
        this.modelList = modelList;
    }

    public List<ReportDetailModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ReportDetailModel> modelList) {
        this.modelList = modelList;
    }
}
