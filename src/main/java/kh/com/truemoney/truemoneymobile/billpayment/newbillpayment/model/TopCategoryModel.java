package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

/**
 * One category of the landing page top row: the same record as a category of the grid.
 */
public class TopCategoryModel extends CategoryModel {
}
