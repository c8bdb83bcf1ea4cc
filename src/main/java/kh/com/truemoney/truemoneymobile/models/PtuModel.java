/*
 * Serializable, immutable description of one phone top-up operator, built in one constructor call
 * and read through its getters. pindeno is returned as raw JSON text, so callers parse it
 * themselves.
 */
package kh.com.truemoney.truemoneymobile.models;

import java.io.Serializable;

/**
 * A phone top-up operator; pindeno is its PIN-card denominations as JSON text.
 */
public class PtuModel implements Serializable {
    /**
     * No serialVersionUID is declared, so any change to these fields breaks reading instances
     * serialized before the change.
     */
    private final int operatorId;
    private final String name;
    private final String logo;
    private final String instruction;
    private final String address;
    private final String phone;
    private final String slug;
    private final String instructionText;
    private final String scTopup;
    private final String status;
    private final String instruction_kh;
    private final String pindeno;

    /**
     * The twelve arguments are assigned by position, and all but the first are Strings. Swapping
     * two of them compiles and stores values in the wrong fields.
     */
    public PtuModel(int operatorId, String name, String logo, String instruction, String address, String phone, String slug,
                    String instructionText, String scTopup, String status, String instruction_kh, String pindeno) {
        this.operatorId = operatorId;
        this.name = name;
        this.logo = logo;
        this.instruction = instruction;
        this.address = address;
        this.phone = phone;
        this.slug = slug;
        this.instructionText = instructionText;
        this.scTopup = scTopup;
        this.status = status;
        this.instruction_kh = instruction_kh;
        this.pindeno = pindeno;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getSlug() {
        return slug;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public String getInstruction_kh() {
        return instruction_kh;
    }

    /**
     * Returns the JSON text exactly as given to the constructor, with nothing parsed or checked.
     */
    public String getPindeno() {
        return pindeno;
    }
}
