package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketmoviemodel;

public class ModelMyTicketMovie {
}
