package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Loans in dollars, one open loan of each kind at a time; the fee is kept back when the loan is paid out.
 * A salary advance is paid out at once and taken back from the balance on its due date (what the balance does
 * not cover stays overdue, with a late fee). A personal loan is reviewed first, paid out when approved, and
 * repaid by the customer in parts; unpaid after its due date it is overdue, with a late fee. The late fee is a
 * share of the principal for each day overdue (the screens show it as "percent per day"). The personal loan's
 * dates are sent as the screens show them ("dd MMM yyyy @ hh:mm a", the part before "@" being the day).
 */
final class LoanHandler {

    static final String SALARY_CHECK = "/internal/loan/salary-advancement/mobile/check";
    static final String SALARY_CONFIRM = "/internal/loan/salary-advancement/mobile/confirm";
    static final String SALARY_HISTORY = "/internal/loan/salary-advancement/list-history";
    static final String LOAN_CHECK = "/internal/loan/personal-loan/mobile/check";
    static final String LOAN_CONFIRM = "/internal/loan/personal-loan/mobile/confirm";
    static final String LOAN_HISTORY = "/internal/loan/personal-loan/mobile/list-history";
    static final String REPAY_CHECK = "/internal/loan/personal-loan/mobile/manual-repayment/check";
    static final String REPAY_CONFIRM = "/internal/loan/personal-loan/mobile/manual-repayment/confirm";
    static final String LOAN_STATUS = "/internal/loan/personal-loan/mobile/notification/information/";

    static final String UNDER_REVIEW = "under_review", UNPAID = "unpaid", OVERDUE = "overdue", PAID = "paid";
    static final long DAY = 86400000L, REVIEW_MILLIS = 5 * 60 * 1000L;
    /** Percent of the principal charged for each day a loan is overdue. */
    static final BigDecimal LATE_PERCENT_A_DAY = new BigDecimal("1");

    /** A loan product: amounts, step, fee rate, days to repay. */
    static final class Product {
        final int min, max, step, days;
        final BigDecimal feeRate;

        Product(int min, int max, int step, String feeRate, int days) {
            this.min = min;
            this.max = max;
            this.step = step;
            this.feeRate = new BigDecimal(feeRate);
            this.days = days;
        }
    }

    static final Product SALARY = new Product(10, 100, 10, "0.05", 30), PERSONAL = new Product(100, 1000, 1, "0.03", 90);
    private static final int[] PERSONAL_OPTIONS = {100, 200, 300, 500, 1000};
    private static final String PARTNER = "Partner Bank";

    static final class Loan {
        final Product product;
        final String phone, orderId;
        final BigDecimal principal, fee;
        final long created;
        long approved = -1, due, paidAt;
        BigDecimal paid = BigDecimal.ZERO.setScale(2), lateFee = BigDecimal.ZERO.setScale(2);
        String status;

        Loan(Product product, String phone, String orderId, BigDecimal principal, long created) {
            this.product = product;
            this.phone = phone;
            this.orderId = orderId;
            this.principal = principal;
            this.fee = principal.multiply(product.feeRate).setScale(2, RoundingMode.HALF_UP);
            this.created = created;
        }

        BigDecimal owed() {
            return principal.add(lateFee).subtract(paid);
        }

        boolean open() {
            return !PAID.equals(status);
        }
    }

    private final Wallet wallet;
    private final List<Loan> loans = new ArrayList<>();
    /** Checked requests and repayments by session id: {phone, amount, loan being repaid or null, remark or null}. */
    private final Map<String, Object[]> sessions = new HashMap<>();

    LoanHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(SALARY_CHECK, this::salaryCheck);
        server.route(SALARY_CONFIRM, this::salaryConfirm);
        server.route(SALARY_HISTORY, this::salaryHistory);
        server.route(LOAN_CHECK, this::loanCheck);
        server.route(LOAN_CONFIRM, this::loanConfirm);
        server.route(LOAN_HISTORY, this::loanHistory);
        server.route(REPAY_CHECK, this::repayCheck);
        server.route(REPAY_CONFIRM, this::repayConfirm);
        server.route(LOAN_STATUS, this::loanStatus);
        wallet.sections.put("salaryAdvancement", (customer, device, request) -> salaryAdvancement(customer));
        wallet.sections.put("personalLoan", (customer, device, request) -> personalLoan(customer));
    }

    /** The customer's loans of a product, brought up to date: approvals, due dates, automatic repayment. */
    private List<Loan> loans(State.Customer customer, Product product) {
        long now = wallet.state.now();
        List<Loan> mine = loans.stream().filter(l -> l.phone.equals(customer.phone) && l.product == product).collect(Collectors.toList());
        for (Loan loan : mine) {
            if (UNDER_REVIEW.equals(loan.status) && now >= loan.created + REVIEW_MILLIS) {
                loan.approved = loan.created + REVIEW_MILLIS;
                loan.due = loan.approved + product.days * DAY;
                loan.status = UNPAID;
                wallet.credit(customer, Wallet.USD, loan.principal.subtract(loan.fee), "personal_loan", PARTNER, "Loan " + loan.orderId);
            }
            if (UNPAID.equals(loan.status) && now >= loan.due) {
                if (product == SALARY) {
                    BigDecimal take = loan.owed().min(wallet.balance(customer, Wallet.USD));
                    if (take.signum() > 0) {
                        repay(customer, loan, take);
                    }
                }
                if (loan.open()) {
                    loan.status = OVERDUE;
                }
            }
            if (OVERDUE.equals(loan.status)) {
                long days = (now - loan.due) / DAY + 1;
                loan.lateFee = loan.principal.multiply(LATE_PERCENT_A_DAY).multiply(BigDecimal.valueOf(days)).movePointLeft(2)
                        .setScale(2, RoundingMode.HALF_UP);
            }
        }
        return mine;
    }

    private State.Transaction repay(State.Customer customer, Loan loan, BigDecimal amount) {
        State.Transaction paid = wallet.debit(customer, Wallet.USD, amount, "loan_repayment", loan.product == SALARY ? "Salary advance" : PARTNER,
                "Repayment " + loan.orderId, 200, "E03011");
        loan.paid = loan.paid.add(amount);
        if (loan.owed().signum() <= 0) {
            loan.status = PAID;
            loan.paidAt = wallet.state.now();
        }
        return paid;
    }

    private Loan open(List<Loan> loans) {
        return loans.stream().filter(Loan::open).findFirst().orElse(null);
    }

    private static BigDecimal principal(JsonObject body, String name, Product product) {
        BigDecimal amount = Wallet.amount(body.get(name), Wallet.USD);
        if (amount.compareTo(BigDecimal.valueOf(product.min)) < 0 || amount.compareTo(BigDecimal.valueOf(product.max)) > 0
                || amount.remainder(BigDecimal.valueOf(product.step)).signum() != 0) {
            throw fail(200, "invalid_amount", "Please choose an amount from USD " + product.min + " to " + product.max
                    + " in steps of " + product.step + ".");
        }
        return amount;
    }

    private String session(State.Customer customer, BigDecimal amount, Loan loan) {
        return session(customer, amount, loan, null);
    }

    private String session(State.Customer customer, BigDecimal amount, Loan loan, String remark) {
        String id = wallet.state.randomHex(12);
        sessions.put(id, new Object[] {customer.phone, amount, loan, remark});
        return id;
    }

    /** A personal loan's date as its screens show it (they keep the part before "@" where only the day is wanted). */
    private static String shown(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy @ hh:mm a", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private Object[] session(State.Customer customer, String id) {
        Object[] session = id == null ? null : sessions.remove(id);
        if (session == null || !session[0].equals(customer.phone)) {
            throw fail(200, "invalid_session", "This request has expired. Please start again.");
        }
        return session;
    }

    // Salary advance

    /** {amount, phoneNumber}: the amounts and due date of the advance asked for. */
    Reply salaryCheck(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        if (!signed.customer.phone.equals(text(signed.body, "phoneNumber"))) {
            throw fail(200, "invalid_user", "This is not your wallet.");
        }
        if (open(loans(signed.customer, SALARY)) != null) {
            throw fail(200, "request_limit_reached", "Please repay your salary advance before asking for another.");
        }
        BigDecimal amount = principal(signed.body, "amount", SALARY);
        Loan quote = new Loan(SALARY, signed.customer.phone, null, amount, wallet.state.now());
        return wallet.reply(signed, json("currency", Wallet.USD, "fee_amount", quote.fee, "principle_amount", amount,
                "receive_amount", amount.subtract(quote.fee), "dueDate", wallet.date(quote.created + SALARY.days * DAY),
                "sessionId", session(signed.customer, amount, null)));
    }

    /** {sessionId, ppin}: the advance is paid into the wallet. */
    Reply salaryConfirm(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        wallet.checkPin(signed.customer, text(signed.body, "ppin"));
        Object[] session = session(signed.customer, text(signed.body, "sessionId"));
        if (open(loans(signed.customer, SALARY)) != null) {
            throw fail(200, "request_limit_reached", "Please repay your salary advance before asking for another.");
        }
        Loan loan = new Loan(SALARY, signed.customer.phone, wallet.id("SA"), (BigDecimal) session[1], wallet.state.now());
        loan.approved = loan.created;
        loan.due = loan.created + SALARY.days * DAY;
        loan.status = UNPAID;
        loans.add(loan);
        State.Transaction paid = wallet.credit(signed.customer, Wallet.USD, loan.principal.subtract(loan.fee), "salary_advance",
                "Salary advance", "Advance " + loan.orderId);
        return wallet.reply(signed, json("currency", Wallet.USD, "receive_amount", loan.principal.subtract(loan.fee),
                "transactionDateTime", wallet.date(paid.time), "orderId", loan.orderId, "announcementBefore_X_days", 3));
    }

    /** {pageIndex, pageSize, status "paid" | "unpaid"}. */
    Reply salaryHistory(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        boolean paid = PAID.equals(text(signed.body, "status"));
        List<Loan> list = loans(signed.customer, SALARY).stream().filter(l -> paid != l.open()).collect(Collectors.toList());
        JsonObject data = new JsonObject();
        data.add("history", Wallet.page(list, Wallet.number(signed.body, "pageIndex", 1), Wallet.number(signed.body, "pageSize", 10),
                l -> json("amount", l.principal, "amountReceived", l.principal.subtract(l.fee), "fees", l.fee,
                        "amountRepay", l.principal.add(l.lateFee), "lateFee", l.lateFee, "advanceDate", wallet.date(l.created),
                        "dueDate", wallet.date(l.due), "paidDate", l.open() ? null : wallet.date(l.paidAt), "partiallyPaid", l.paid,
                        "orderId", l.orderId, "status", l.open() ? 1 : 2, "currency", Wallet.USD), data));
        return wallet.reply(signed, data);
    }

    private JsonObject salaryAdvancement(State.Customer customer) {
        List<Loan> mine = loans(customer, SALARY);
        Loan open = open(mine);
        return json("isFeatureEnabled", true, "isEligible", customer.salaryAdvanceEligible && open == null, "isNewCustomer", mine.isEmpty(),
                "isRequestLimitReached", open != null, "isOverDue", open != null && OVERDUE.equals(open.status),
                "eligibleInput", json("min", SALARY.min, "max", SALARY.max, "stepAmount", SALARY.step),
                "subTotalUnpaid", open == null ? json("totalUnpaidDebtRecord", 0) : json("totalUnpaidDebtRecord", 1,
                        "totalSalaryAdvances", open.principal, "dueDate", wallet.date(open.due), "totalAmountDue", open.owed(),
                        "totalPaidAdvances", open.paid,
                        "lateFees", json("totalLateFee", open.lateFee, "latePaymentFee", LATE_PERCENT_A_DAY, "type", "%")));
    }

    // Personal loan

    /** {amount, is_partner_staff}: the amounts of the loan asked for. */
    Reply loanCheck(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        if (open(loans(signed.customer, PERSONAL)) != null) {
            throw fail(200, "request_limit_reached", "You already have a loan. Please repay it before asking for another.");
        }
        BigDecimal amount = principal(signed.body, "amount", PERSONAL);
        Loan quote = new Loan(PERSONAL, signed.customer.phone, null, amount, wallet.state.now());
        return wallet.reply(signed, json("currency", Wallet.USD, "fee_amount", quote.fee, "principle_amount", amount,
                "receive_amount", amount.subtract(quote.fee), "session_id", session(signed.customer, amount, null)));
    }

    /** {session_id, principle_amount}: the request goes under review. */
    Reply loanConfirm(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Object[] session = session(signed.customer, text(signed.body, "session_id"));
        if (((BigDecimal) session[1]).compareTo(Wallet.amount(signed.body.get("principle_amount"), Wallet.USD)) != 0) {
            throw fail(200, "invalid_amount", "The amount differs from the one checked. Please start again.");
        }
        if (open(loans(signed.customer, PERSONAL)) != null) {
            throw fail(200, "request_limit_reached", "You already have a loan. Please repay it before asking for another.");
        }
        Loan loan = new Loan(PERSONAL, signed.customer.phone, wallet.id("PL"), (BigDecimal) session[1], wallet.state.now());
        loan.status = UNDER_REVIEW;
        loans.add(loan);
        return wallet.reply(signed, json("currency", Wallet.USD, "fee_amount", loan.fee, "receive_amount", loan.principal.subtract(loan.fee),
                "principle_amount", loan.principal, "order_created_at", shown(loan.created), "reference_id", loan.orderId));
    }

    private JsonObject loanItem(Loan loan) {
        return json("currency", Wallet.USD, "principle_amount", loan.principal, "receive_amount", loan.principal.subtract(loan.fee),
                "fees", loan.fee, "reference_id", loan.orderId, "order_created_at", shown(loan.created), "partial_paid", loan.paid,
                "repay_amount", loan.owed(), "late_fee", loan.lateFee, "due_date", loan.approved < 0 ? null : shown(loan.due),
                "reason", null, "status", loan.status);
    }

    /** {page_index, page_size, status "current_loan" | "completed_loan"}. */
    Reply loanHistory(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        boolean current = !"completed_loan".equals(text(signed.body, "status"));
        List<Loan> list = loans(signed.customer, PERSONAL).stream().filter(l -> current == l.open()).collect(Collectors.toList());
        JsonObject data = new JsonObject();
        JsonArray items = Wallet.page(list, Wallet.number(signed.body, "page_index", 1), Wallet.number(signed.body, "page_size", 10),
                this::loanItem, data);
        data.add("history", json(current ? "currentLoanList" : "completedLoanList", items));
        return wallet.reply(signed, data);
    }

    private Loan repayable(State.Customer customer) {
        Loan loan = open(loans(customer, PERSONAL));
        if (loan == null || UNDER_REVIEW.equals(loan.status)) {
            throw fail(200, "no_loan", "You have no loan to repay.");
        }
        return loan;
    }

    /** {amount, remark}: at most what is owed; E03011 when the balance does not cover it. repay_amount is what remains. */
    Reply repayCheck(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Loan loan = repayable(signed.customer);
        BigDecimal amount = Wallet.amount(signed.body.get("amount"), Wallet.USD);
        if (amount.compareTo(loan.owed()) > 0) {
            throw fail(200, "E03012", "You owe USD " + loan.owed().toPlainString() + ". Please pay no more than that.");
        }
        if (wallet.balance(signed.customer, Wallet.USD).compareTo(amount) < 0) {
            throw fail(200, "E03011", "Your USD balance is not enough for this repayment. Please add money.");
        }
        String remark = text(signed.body, "remark");
        return wallet.reply(signed, json("partner_logo_link", Wallet.image("partner-bank"), "partner_name", PARTNER,
                "account_number", loan.orderId, "currency", Wallet.USD, "fee_amount", BigDecimal.ZERO, "principle_amount", loan.principal,
                "repay_amount", loan.owed().subtract(amount), "manual_repay_amount", amount, "remark", remark,
                "session_id", session(signed.customer, amount, loan, remark)));
    }

    /** {session_id, amount}: the repayment is taken from the balance; repay_amount is what remains owed. */
    Reply repayConfirm(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Object[] session = session(signed.customer, text(signed.body, "session_id"));
        Loan loan = (Loan) session[2];
        BigDecimal amount = (BigDecimal) session[1];
        if (!loan.open() || amount.compareTo(loan.owed()) > 0) {
            throw fail(200, "E03012", "This repayment is more than you owe.");
        }
        State.Transaction paid = repay(signed.customer, loan, amount);
        return wallet.reply(signed, json("currency", Wallet.USD, "partner_logo_link", Wallet.image("partner-bank"), "partner_name", PARTNER,
                "account_number", loan.orderId, "principle_amount", loan.principal, "fee_amount", BigDecimal.ZERO, "repay_amount", loan.owed(),
                "manual_repay_amount", amount, "order_created_at", shown(paid.time), "reference_id", paid.id, "remark", session[3]));
    }

    /** GET .../information/{orderId}: how the reviewed request ended. */
    Reply loanStatus(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String orderId = call.path.substring(LOAN_STATUS.length());
        Loan loan = loans(signed.customer, PERSONAL).stream().filter(l -> l.orderId.equals(orderId)).findFirst()
                .orElseThrow(() -> fail(200, "invalid_order", "This loan does not exist."));
        if (UNDER_REVIEW.equals(loan.status)) {
            throw fail(200, "under_review", "Your loan request is still under review.");
        }
        return wallet.reply(signed, json("is_rejected", false, "detail", loanItem(loan)));
    }

    private JsonObject personalLoan(State.Customer customer) {
        List<Loan> mine = loans(customer, PERSONAL);
        Loan open = open(mine);
        boolean review = open != null && UNDER_REVIEW.equals(open.status), owing = open != null && !review;
        JsonArray options = new JsonArray();
        for (int option : PERSONAL_OPTIONS) {
            options.add(option);
        }
        return json("is_feature_enabled", true, "is_eligible", customer.personalLoanEligible && open == null, "is_new_customer", mine.isEmpty(),
                "is_request_limit_reached", open != null, "is_under_review", review,
                "is_over_due", open != null && OVERDUE.equals(open.status), "partner_name", PARTNER,
                "partner_logo_link", Wallet.image("partner-bank"), "partner_logo_link_onboarding", Wallet.image("partner-bank"),
                "term_and_condition_link", HomeHandler.page("loan-terms"), "video_tutorial_link", HomeHandler.page("loan-tutorial"),
                "eligible_input", json("min", PERSONAL.min, "max", PERSONAL.max, "amount_option_list", options),
                "sub_total_under_review", json("total_under_review_debt_record", review ? 1 : 0, "total_personal_loan",
                        review ? open.principal : BigDecimal.ZERO),
                "sub_total_unpaid", !owing ? json("total_unpaid_debt_record", 0) : json("total_unpaid_debt_record", 1,
                        "total_personal_loan", open.principal, "due_date", shown(open.due), "total_amount_due", open.owed(),
                        "total_paid_advances", open.paid,
                        "late_fees", json("total_late_fee", open.lateFee, "late_payment_fee", LATE_PERCENT_A_DAY, "type", "%")));
    }
}
