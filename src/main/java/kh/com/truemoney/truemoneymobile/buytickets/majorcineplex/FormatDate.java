package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex;

public class FormatDate {
}
