package net.telmeza;

/**
 * The privacy and agreement pages of the app, as route strings (or, for copyrightText and
 * playAgreementLink, plain text / a bare address). Registered in ServiceRegistry; the consent
 * dialog, settings, about and permission pages read their links from it.
 */
public interface PrivacyLinkProvider {

    String privacyPolicyUrl();

    String privacyPolicyPreviewUrl();

    String thirdPartySharingUrl();

    String vipAgreementUrl();

    String privacyRuleAbstractUrl();

    String playAgreementUrl();

    String childrenPrivacyUrl();

    String managePersonalInfoUrl();

    String downloadPersonalInfoUrl();

    String privacyDocumentUrl();

    String permissionSettingsPage();

    String copyrightText();

    String playAgreementLink();
}
