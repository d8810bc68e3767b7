package country

/** A country of the phone code picker: ISO code, local and English names, dial code and number pattern. */
data class CountryInfo(
    val code: String,
    val name: String,
    val englishName: String,
    val dialCode: String,
    val pattern: String
)
