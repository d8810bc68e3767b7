/*
 * Parcelable.Creator that rebuilds a ParcelConfig from a Parcel laid out as tagged fields.
 * readHeader gives the end position. Each field then starts with an int header whose low 16 bits
 * select the field, and the whole header goes to the ParcelReader call for that field. Ids with no
 * case are skipped. Any id missing from the parcel keeps its local default, and checkEnd runs once
 * the loop passes the end. newArray lets Parcel build typed ParcelConfig arrays.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public  final  class  ConfigParcelCreator  implements  Parcelable.Creator  {
  @Override
  public  final  Object  createFromParcel(final  Parcel  parcel)  {
    // The returned value is the data position where this object's fields stop; the loop below
    // reads only up to it.
    final  int  end  =  ParcelReader.readHeader(parcel);
    String  field2  =  null;
    String  field3  =  null;
    String  field4  =  null;
    String  field5  =  null;
    String  field8  =  null;
    String  field12  =  null;
    String  field19  =  null;
    Boolean  field21  =  null;
    ArrayList  field23  =  null;
    String  field24  =  null;
    String  field27  =  null;
    String  field35  =  null;
    long  field6  =  0;
    long  field7  =  0;
    long  field14  =  0;
    long  field22  =  0;
    long  field29  =  0;
    long  field34  =  0;
    long  field37  =  0;
    // field9 and field16 default to true, unlike the other booleans, so a parcel without those ids
    // yields true for them.
    boolean  field9  =  true;
    boolean  field16  =  true;
    boolean  field10  =  false;
    int  field15  =  0;
    boolean  field18  =  false;
    boolean  field28  =  false;
    int  field32  =  0;
    int  field38  =  0;
    // field11 is a long whose default is Integer.MIN_VALUE, not 0, so an absent field can be told
    // apart from a written 0.
    long  field11  =  Integer.MIN_VALUE;
    // These four strings default to empty rather than null, unlike the other string fields.
    String  field25  =  "";
    String  field26  =  "";
    String  field31  =  "";
    String  field36  =  "";
    // field30 defaults to 100 when the parcel does not carry it.
    int  field30  =  100;
    // Field order in the parcel does not matter, and if an id appears twice the later value
    // overwrites the earlier one.
    while  (parcel.dataPosition()  <  end)  {
      final  int  header  =  parcel.readInt();
      // The char cast keeps only the low 16 bits: a header of 0x00040009 selects case 9.
      switch  ((char)  header)  {
        case  2:
          field2  =  ParcelReader.readString(parcel,  header);
          break;
        case  3:
          field3  =  ParcelReader.readString(parcel,  header);
          break;
        case  4:
          field4  =  ParcelReader.readString(parcel,  header);
          break;
        case  5:
          field5  =  ParcelReader.readString(parcel,  header);
          break;
        case  6:
          field6  =  ParcelReader.readLong(parcel,  header);
          break;
        case  7:
          field7  =  ParcelReader.readLong(parcel,  header);
          break;
        case  8:
          field8  =  ParcelReader.readString(parcel,  header);
          break;
        case  9:
          field9  =  ParcelReader.readBoolean(parcel,  header);
          break;
        case  10:
          field10  =  ParcelReader.readBoolean(parcel,  header);
          break;
        case  11:
          field11  =  ParcelReader.readLong(parcel,  header);
          break;
        case  12:
          field12  =  ParcelReader.readString(parcel,  header);
          break;
        case  14:
          field14  =  ParcelReader.readLong(parcel,  header);
          break;
        case  15:
          field15  =  ParcelReader.readInt(parcel,  header);
          break;
        case  16:
          field16  =  ParcelReader.readBoolean(parcel,  header);
          break;
        case  18:
          field18  =  ParcelReader.readBoolean(parcel,  header);
          break;
        case  19:
          field19  =  ParcelReader.readString(parcel,  header);
          break;
        case  21:  {
          // optional boolean: a zero size means the value is absent
          final  int  size  =  ParcelReader.readSize(parcel,  header);
          if  (size  ==  0)  {
            field21  =  null;
            break;
          }
          // A present value must occupy 4 bytes, and any nonzero int reads as true.
          ParcelReader.checkSize(parcel,  size,  4);
          field21  =  parcel.readInt()  !=  0;
          break;
        }
        case  22:
          field22  =  ParcelReader.readLong(parcel,  header);
          break;
        case  23:
          field23  =  ParcelReader.readStringList(parcel,  header);
          break;
        case  24:
          field24  =  ParcelReader.readString(parcel,  header);
          break;
        case  25:
          field25  =  ParcelReader.readString(parcel,  header);
          break;
        case  26:
          field26  =  ParcelReader.readString(parcel,  header);
          break;
        case  27:
          field27  =  ParcelReader.readString(parcel,  header);
          break;
        case  28:
          field28  =  ParcelReader.readBoolean(parcel,  header);
          break;
        case  29:
          field29  =  ParcelReader.readLong(parcel,  header);
          break;
        case  30:
          field30  =  ParcelReader.readInt(parcel,  header);
          break;
        case  31:
          field31  =  ParcelReader.readString(parcel,  header);
          break;
        case  32:
          field32  =  ParcelReader.readInt(parcel,  header);
          break;
        case  34:
          field34  =  ParcelReader.readLong(parcel,  header);
          break;
        case  35:
          field35  =  ParcelReader.readString(parcel,  header);
          break;
        case  36:
          field36  =  ParcelReader.readString(parcel,  header);
          break;
        case  37:
          field37  =  ParcelReader.readLong(parcel,  header);
          break;
        case  38:
          field38  =  ParcelReader.readInt(parcel,  header);
          break;
        // Ids without a case, such as 1, 13, 17, 20 and 33, are skipped, so a parcel carrying them
        // still parses.
        default:
          ParcelReader.skipField(parcel,  header);
      }
    }
    // Runs after the loop to verify the read position against the end from readHeader.
    ParcelReader.checkEnd(parcel,  end);
    // Arguments are positional, and many neighbours share a type (field6 and field7 are both long,
    // for example), so a swapped pair would still compile; the order must match ParcelConfig's
    // constructor exactly.
    return  new  ParcelConfig(
      field2,
      field3,
      field4,
      field5,
      field6,
      field7,
      field8,
      field9,
      field10,
      field11,
      field12,
      field14,
      field15,
      field16,
      field18,
      field19,
      field21,
      field22,
      field23,
      field24,
      field25,
      field26,
      field27,
      field28,
      field29,
      field30,
      field31,
      field32,
      field34,
      field35,
      field36,
      field37,
      field38
    );
  }

  @Override
  public  final  Object[]  newArray(final  int  length)  {
    // Returns a ParcelConfig array with every slot null, as Parcelable.Creator.newArray requires.
    return  new  ParcelConfig[length];
  }
}
