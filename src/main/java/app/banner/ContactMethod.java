package app.banner;

/**
 * How a contact value on the about screen is opened: EMAIL writes a mail, CHAT an SMS, PHONE dials
 * the number and WEBSITE opens the page.
 */
public enum ContactMethod {
    EMAIL, CHAT, PHONE, WEBSITE
}
