package model

/** How the SDK was started: the standard flow or a single action. */
enum class FlowType { Standalone, Module, Actions }

enum class ActionType { FaceEnrollment, FaceAuth, Unknown }

/** An applicant field that the SDK asks for, by its API name. */
enum class ApplicantFieldName(val value: String) {
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    EMAIL("email"),
    PHONE("phone"),
    COUNTRY("country"),
    PASSPORT("PASSPORT"),
    PASSPORT_CARD("PASSPORT_CARD"),
    DRIVERS("DRIVERS"),
    RESIDENCE_PERMIT("RESIDENCE_PERMIT"),
    ID_CARD("ID_CARD"),
    UTILITY_BILL("UTILITY_BILL"),
    SOF_DOCUMENT("SOF_DOCUMENT"),
    BANK_ACCOUNT_STATEMENT("BANK_ACCOUNT_STATEMENT"),
}
