package io.appmetrica.analytics.impl;

import java.util.ArrayList;

/**
 * Row of the form basicVariable = constant + sum of coefficient × variable, which is also the form
 * toString() prints.
 */
public class LinearEquationRow implements LinearSolver.Row {
    public RowSystem system;
    public LinearVariable basicVariable = null;
    public float constant = 0;
    public final ArrayList<LinearVariable> variables = new ArrayList<>();
    public boolean solved = false;

    public LinearEquationRow() {
    }

    /**
     * Get the variable that will drive the optimization.
     *
     * @param avoid flags of variables to skip, indexed by variable id
     */
    @Override
    public LinearVariable pickPivot(boolean[] avoid) {
        return getPivotCandidate(avoid, null);
    }

    /**
     * Add an error to the row to make it always satisfiable.
     *
     * @param planner     the linear system
     * @param errorId     passed to the system for each created error variable
     */
    public final void addError(LinearSolver planner, int errorId) {
        // Each call creates two new error variables, with coefficients +1 and −1, so the row can
        // absorb deviation in either direction.
        system.addCoefficient(planner.createErrorVariable(errorId), 1f);
        system.addCoefficient(planner.createErrorVariable(errorId), -1f);
    }

    /**
     * Fill the row with a slack and two error terms around a constant.
     *
     * @param slack     variable used to transform the inequality to an equality
     * @param error1    1st error variable
     * @param error2    2nd error variable
     * @param margin    the constant; a negative value flips the signs of the terms
     */
    public final void createRowGreaterThan(LinearVariable slack, LinearVariable error1, LinearVariable error2, int margin) {
        boolean mulNeg = false;
        // A zero margin leaves the constant untouched. A negative margin is stored as its absolute
        // value and flips every sign. Example: −3 gives constant 3, slack +1, both errors −1.
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                mulNeg = true;
            }
            this.constant = margin;
        }
        if (!mulNeg) {
            this.system.addCoefficient(slack, -1);
            this.system.addCoefficient(error1, 1);
            this.system.addCoefficient(error2, 1);
        } else {
            this.system.addCoefficient(slack, 1);
            this.system.addCoefficient(error1, -1);
            this.system.addCoefficient(error2, -1);
        }
    }

    /**
     * Fill the row with a slack and two error terms of opposite sign around a constant.
     *
     * @param slack     variable used to transform the inequality to an equality
     * @param error1    1st error variable
     * @param error2    2nd error variable
     * @param margin    the constant; a negative value flips the signs of the terms
     */
    public final void createRowLowerThan(LinearVariable slack, LinearVariable error1, LinearVariable error2, int margin) {
        // Same as the greater-than row, except error2 always takes the opposite sign to error1.
        boolean mulNeg = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                mulNeg = true;
            }
            this.constant = margin;
        }
        if (!mulNeg) {
            this.system.addCoefficient(slack, -1);
            this.system.addCoefficient(error1, 1);
            this.system.addCoefficient(error2, -1);
        } else {
            this.system.addCoefficient(slack, 1);
            this.system.addCoefficient(error1, -1);
            this.system.addCoefficient(error2, 1);
        }
    }


    public boolean isEmpty() {
        // Empty means no basic variable, a zero constant and no terms. The system must be set
        // first.
        return basicVariable == null && constant == 0 && system.size() == 0;
    }

    /**
     * Get the variable that will drive the optimization, but avoids the omit variable. Pass null
     * as the omit variable to omit none.
     *
     * @param flags
     * @param omit      return null if omit is the only suitable result
     */
    public final LinearVariable getPivotCandidate(boolean[] flags, LinearVariable omit) {
        // Requires system to be set and flags, when given, to cover every variable id.
        int sz = system.size();

        // Find the most negative coefficient.
        LinearVariable candidate = null;
        // Starting at 0 means only negative coefficients qualify. Only SLACK or ERROR variables
        // are chosen. On ties the first one found wins, and null is returned if none qualifies.
        float candidate_coeff = 0.0f;
        for (int i = 0; i < sz; i++) {
            float coeff = system.getCoefficientAt(i);
            if (coeff < 0) {
                LinearVariable v = system.getVariableAt(i);
                if (flags == null || !flags[v.id]) {
                    if (v != omit) {
                        LinearVariable.Type type = v.type;
                        if (type == LinearVariable.Type.SLACK || type == LinearVariable.Type.ERROR) {
                            if (coeff < candidate_coeff) {
                                candidate_coeff = coeff;
                                candidate = v;
                            }
                        }
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Make the given variable the basic variable of this row and normalise the row by its
     * removed coefficient.
     */
    public final void pivot(LinearVariable variable) {
        // The old basic variable moves back into the terms with coefficient −1 and loses its
        // definition id.
        if (this.basicVariable != null) {
            this.system.addCoefficient(this.basicVariable, -1);
            this.basicVariable.definitionId = -1;
            this.basicVariable = null;
        }
        // The variable's coefficient is removed and negated. Example: with coefficient 2, the
        // divisor is −2 and a constant of 6 becomes −3.
        final float removedCoefficient = this.system.removeVariable(variable, true) * -1f;
        this.basicVariable = variable;
        // A divisor of exactly 1 needs no normalisation, so the row is left as is.
        if (removedCoefficient == 1d) {
            return;
        }
        this.constant /= removedCoefficient;
        this.system.scaleAll(1f / removedCoefficient);
    }

    /**
     * Replace the variable with the symbolic value of the row.
     */
    public final void substituteVariable(LinearSolver planner, LinearVariable variable, boolean isExternalRow) {
        // Only final variables are substituted. Example: coefficient 2 and value 5 add 10 to the
        // constant. A row left with no terms is marked solved on both the row and the planner.
        if (variable != null && variable.isFinal) {
            float variableCoeff = this.system.getVariableValue(variable);
            this.constant += (variableCoeff * variable.value);
            this.system.removeVariable(variable, isExternalRow);
            if (isExternalRow) {
                variable.removeFromRow(this);
            }
            if (this.system.size() == 0) {
                this.solved = true;
                planner.hasSolvedRows = true;
            }
        }
    }

    /**
     * Replace all instances of the variable with the symbolic value of the row.
     */
    public void updateFromRow(LinearSolver planner, LinearEquationRow otherRow, boolean isExternalRow) {
        // The constant grows by the same multiple the terms of otherRow were added with.
        final float otherRowCoeff = this.system.addRow(otherRow, isExternalRow);
        this.constant += (otherRowCoeff * otherRow.constant);
        if (isExternalRow) {
            otherRow.basicVariable.removeFromRow(this);
        }
        // Counted as solved only when a basic variable exists and no terms remain.
        if (this.basicVariable != null) {
            if (this.system.size() == 0) {
                this.solved = true;
                planner.hasSolvedRows = true;
            }
        }
    }

    @Override
    public String toString() {
        // Example: "x = 3.0 - 2.0 y + z". Zero coefficients are skipped, and a row with no basic
        // variable, constant or terms prints "0 = 0.0".
        String builder = (this.basicVariable == null ? "0" : ("" + this.basicVariable)) +
                (" = ");

        boolean empty = true;
        if (this.constant != 0) {
            builder = builder + this.constant;
            empty = false;
        }

        for (int i = 0, len = this.system.size(); i < len; i++) {
            LinearVariable variable = this.system.getVariableAt(i);
            if (variable != null) {
                float multiplier = this.system.getCoefficientAt(i);
                if (multiplier == 0) {
                    continue;
                }
                String name = variable.toString();

                if (empty) {
                    if (multiplier < 0) {
                        builder += "- ";
                        multiplier *= -1;
                    }
                } else if (multiplier > 0) {
                    builder += " + ";
                } else {
                    builder += " - ";
                    multiplier *= -1;
                }
                empty = false;

                if (multiplier == 1) {
                    builder += name;
                } else {
                    builder += multiplier + " " + name;
                }
            }
        }

        if (empty) {
            builder += "0.0";
        }

        return builder;
    }

    /**
     * Binds a RowVariableArray to this row. The no-argument constructor leaves system null, so it
     * must be assigned before any method that uses it.
     */
    public LinearEquationRow(VariableCache cache) {
        this.system = new RowVariableArray(this, cache);
    }

    /**
     * Storage for the row's variable–coefficient terms.
     */
    public interface RowSystem {
        void clear();
        LinearVariable getVariableAt(int index);
        float getCoefficientAt(int index);
        int size();
        boolean hasVariable(LinearVariable variable);
        void addCoefficient(LinearVariable variable, float coefficient);
        float addRow(LinearEquationRow row, boolean isExternalRow);
        float removeVariable(LinearVariable variable, boolean isExternalRow);
        void scaleAll(float scale);
        void addVariable(LinearVariable variable, float value, boolean isExternalRow);
        void update();
        float getVariableValue(LinearVariable variable);
    }
}
