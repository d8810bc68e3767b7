/*
 * A polynomial over a GaloisField, with coefficients stored highest degree first. The constructor
 * strips leading zeros, so coefficients[0] is zero only for the zero polynomial. Degree, isZero
 * and toString all rely on that rule. Addition XORs the aligned coefficients and rebuilds through
 * the constructor, so results are normalized too. toString prints each nonzero coefficient as a
 * power of the field's generator, looked up in the field's log table.
 */
package io.appmetrica.analytics.impl;

public final class Polynomial
{
    /**
     * Index 0 holds the highest-degree coefficient. The array passed to the constructor may be
     * kept as is, so a caller that changes it later changes this polynomial.
     */
    public final int[] coefficients;
    public final GaloisField field;

    public Polynomial(GaloisField field, int[] coefficients)
    {
        int i;
        int coefficientsLength;
        // An empty array has no degree at all, so it is rejected.
        if (coefficients.length == 0)
        {
            throw new IllegalArgumentException();
        }
        this.field = field;
        coefficientsLength = coefficients.length;
        // Leading zeros are stripped only when there is more than one entry. For example {0,0,3,5}
        // gives i = 2 and keeps {3,5}, degree 1. An all-zero array like {0,0} becomes the single
        // {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0)
        {
            i = 1;
            while (i < coefficientsLength && coefficients[i] == 0)
            {
                i++;
            }
            if (i == coefficientsLength)
            {
                this.coefficients = new int[] { 0 };
            }
            else
            {
                this.coefficients = new int[coefficientsLength - i];
                System.arraycopy(coefficients, i, this.coefficients, 0, coefficientsLength - i);
            }
        }
        else
        {
            // The caller's array is stored without copying.
            this.coefficients = coefficients;
        }
    }

    public final Polynomial add(Polynomial other)
    {
        GaloisField otherField;
        GaloisField thisField;
        int[] coefficientsLarger;
        int[] coefficientsSmaller;
    
        otherField = other.field;
        thisField = this.field;
        // Coefficients from different fields cannot be combined, so mismatched fields throw.
        if (!thisField.equals(otherField))
        {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a copy.
        if (this.isZero())
        {
            return other;
        }
        if (other.isZero())
        {
            return this;
        }
    
        coefficientsLarger = this.coefficients;
        coefficientsSmaller = other.coefficients;
        int i;
    
        // The swap makes coefficientsLarger the longer array. On equal lengths the swap still
        // happens, which does not change the sum.
        if (coefficientsLarger.length <= coefficientsSmaller.length)
        {
            int temp[] = coefficientsLarger;
            coefficientsLarger = coefficientsSmaller;
            coefficientsSmaller = temp;
        }
    
        int     aLength;
        int     bLength;
        int     out[];
    
        aLength = coefficientsLarger.length;
        bLength = coefficientsSmaller.length;
        out = new int[aLength];
    
        // i is the length difference, and the extra high-order terms of the longer polynomial are
        // copied unchanged. For example {1,2,3} + {4,5} gives i = 1 and out = {1, 2^4, 3^5} =
        // {1,6,6}.
        i = aLength - bLength;
        System.arraycopy(coefficientsLarger, 0, out, 0, i);
    
        // addition in the field is XOR
        for (int j = i; j < aLength; j++)
        {
            out[j] =  coefficientsSmaller[j - i] ^ coefficientsLarger[j];
        }
    
        // Rebuilding through the constructor strips terms that cancel. For example {3,5} + {3,6}
        // gives {0,3}, which becomes {3}.
        return new Polynomial(thisField, out);
    }

    /**
     * This relies on the stripped leading zeros. The zero polynomial {0} reports degree 0.
     */
    public final int getDegree()
    {
        return this.coefficients.length - 1;
    }

    /**
     * Checking only the first entry is enough, because after the constructor a leading zero can
     * only be the single zero coefficient.
     */
    public final boolean isZero()
    {
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString()
    {
        GaloisField galoisField;
        int     alphaPower;
        int     coefficientValue;
        StringBuilder result;
        int     degree;
    
        if (this.isZero())
        {
            return "0";
        }
        // The capacity is only a size hint of about eight characters per degree.
        result = new StringBuilder(this.getDegree() * 8);
        degree = this.getDegree();
    
        for (; degree >= 0; degree--)
        {
            // Degree d is stored at index length-1-d, so the loop walks from the highest term down
            // to the constant.
            coefficientValue = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficientValue != 0)
            {
                // A negative value gets a leading "-" on the first term or " - " on later ones,
                // and is then printed as its absolute value.
                if (coefficientValue < 0)
                {
                    if (degree == this.getDegree())
                    {
                        result.append("-");
                    }
                    else
                    {
                        result.append(" - ");
                    }
                    coefficientValue = -coefficientValue;
                }
                else if (result.length() > 0)
                {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term, so a term like 1x
                // prints as just x.
                if (degree == 0 || coefficientValue != 1)
                {
                    galoisField = this.field;
                    // the log of zero is undefined
                    if (coefficientValue == 0)
                    {
                        throw new IllegalArgumentException();
                    }
                    // The log table gives the generator exponent of the coefficient. Exponent 0
                    // prints as 1, exponent 1 prints as a, and any other exponent prints as its
                    // number.
                    alphaPower = galoisField.logTable[coefficientValue];
                    if (alphaPower == 0)
                    {
                        result.append('1');
                    }
                    else if (alphaPower == 1)
                    {
                        result.append('a');
                    }
                    else {
                        result.append("");
                        result.append(alphaPower);
                    }
                }
                // A constant term adds no variable. Degree 1 adds x, and higher degrees append
                // their degree number.
                if (degree != 0)
                {
                    if (degree == 1)
                    {
                        result.append('x');
                    }
                    else
                    {
                        result.append("");
                        result.append(degree);
                    }
                }
            }
        }
    
        return result.toString();
    }
}
