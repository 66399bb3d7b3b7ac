/*
 * Turns the arguments of a UI or workflow event into a flat map from ParameterKeys to String, one
 * builder per event shape. Each builder creates a new HashMap, reads the value property of every
 * ParameterValues argument and writes it under a fixed key. Int identifiers become decimal text
 * through toString, and some String arguments are stored as given. Nothing is shared between
 * builders or between calls, so they can be called in any order and as often as needed. The
 * returned map is the only output; nothing is logged or sent from this class itself.
 */
package com.jaldazo.analytics

/**
 * The class has no instance members; every builder sits in the companion object, so callers use
 * AnalyticsEventHelper.buildX directly and never need an instance.
 */
class AnalyticsEventHelper {
    companion object {

        /**
         * Produces exactly three entries: APP_SECTION, ALT_TEXT and INTERACTION. This is the same
         * key set, filled the same way, as buildFilterInteraction, so the two give equal maps for
         * equal arguments.
         */
        fun buildAltTextInteractionAnalyticsEvent(appSection: ParameterValues, altText: ParameterValues, interaction: ParameterValues)
                : HashMap<ParameterKeys, String> {

            // The reference is declared var but never reassigned; only the map's contents change.
            // A new map is made on every call, so a caller that adds or removes entries in the
            // result does not affect any later call.
            var events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            return events
        }

        /**
         * Two entries: APP_SECTION and CTA_TEXT. With no INTERACTION key, any consumer that needs
         * one must add it to the returned map itself.
         */
        fun buildCTAMenuNavigation( appSection: ParameterValues, ctaText: ParameterValues): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION]= appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            return events
        }

        /**
         * Four entries, each taken from the value of its ParameterValues argument: APP_SECTION,
         * DOCUMENT_TYPE, ALT_TEXT and SECONDARY_INTERACTION.
         */
        fun buildDocumentConversionAnalyticsEvent(appSection: ParameterValues, documentType: ParameterValues, altText: ParameterValues, secondaryInteraction: ParameterValues): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys,String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.DOCUMENT_TYPE] = documentType.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value
            return events
        }

        fun buildAppSectionInteractionAnalyticsEvent(
            appSection: ParameterValues,
            interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.INTERACTION] = interaction.value
            return events
        }

        /**
         * Five entries: APP_SECTION, TRAILER_TYPE, WORKFLOW, DOCUMENT_TYPE and CTA_TEXT. HashMap
         * does not keep insertion order, so reordering these assignments does not change the map's
         * iteration order or its contents.
         */
        fun buildDocumentConversionDCIAnalyticsEvent(
            appSection: ParameterValues,
            trailerType: ParameterValues,
            workflow: ParameterValues,
            documentType: ParameterValues,
            ctaText: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys,String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.value
            events[ParameterKeys.WORKFLOW] = workflow.value
            events[ParameterKeys.DOCUMENT_TYPE] = documentType.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            return events
        }

        /**
         * Same keys as buildDocumentConversionDCIAnalyticsEvent minus DOCUMENT_TYPE. Here CTA_TEXT
         * is written before WORKFLOW, which makes no difference to the resulting map.
         */
        fun buildDocumentsNavigationAnalyticsEvents(
            appSection: ParameterValues,
            trailerType: ParameterValues,
            workflow: ParameterValues,
            ctaText: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.WORKFLOW] = workflow.value
            return events
        }

        /**
         * Five entries, including PO_NUMBER as the decimal text of the Int. Examples: 12345 gives
         * "12345", 0 gives "0" and -7 gives "-7". Because Int is non-null, PO_NUMBER is always
         * present.
         */
        fun buildMyLoadDetailsAnalyticsEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            poNumber: Int,
            interaction: ParameterValues,
            secondaryInteraction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.PO_NUMBER] = poNumber.toString()
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value

            return events
        }

        /**
         * Same layout as buildMyLoadDetailsAnalyticsEvent, except that ALT_TEXT is filled in place
         * of CTA_TEXT. A map from this builder therefore has no CTA_TEXT key.
         */
        fun buildMyLoadDetailsCheckCallButtonAnalyticsEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            poNumber: Int,
            interaction: ParameterValues,
            secondaryInteraction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.PO_NUMBER] = poNumber.toString()
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value

            return events
        }

        /**
         * Three entries: APP_SECTION, ALT_TEXT and INTERACTION. The result is indistinguishable
         * from buildAltTextInteractionAnalyticsEvent for the same arguments.
         */
        fun buildFilterInteraction(appSection: ParameterValues, altText: ParameterValues, interaction: ParameterValues): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = interaction.value

            return events
        }

        /**
         * trailerType is a plain String stored unchanged under TRAILER_TYPE. An empty string stays
         * empty here; it is not replaced with "none" the way the rate fields are in the quote and
         * posting builders.
         */
        fun buildTrailerTypeInteractionAnalyticsEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            trailerType: String
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType

            return events
        }

        /**
         * Four entries: APP_SECTION, CTA_TEXT, INTERACTION and SECONDARY_INTERACTION, all taken
         * from the value of a ParameterValues argument.
         */
        fun buildSecondaryInteractionAnalyticEvent(appSection: ParameterValues, ctaText: ParameterValues, interaction: ParameterValues, secondaryInteraction: ParameterValues)
                : HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value

            return events

        }


        /**
         * Four entries, with poNumber converted by toString; for example 880 becomes "880". There
         * is no INTERACTION key, only SECONDARY_INTERACTION.
         */
        fun buildSecondaryInteractionConversionAnalyticsEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            poNumber: Int,
            secondaryInteraction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.PO_NUMBER] = poNumber.toString()
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value

            return events
        }

        /**
         * Three entries, where STATUS comes from the value of the status argument alongside
         * APP_SECTION and ALT_TEXT.
         */
        fun buildHelpConversionAnalyticsEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.STATUS] = status.value

            return events
        }

        /**
         * Three entries: APP_SECTION, ALT_TEXT and PO_NUMBER as decimal text, for example 42 gives
         * "42".
         */
        fun buildPONumberConversionAnalyticsEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            poNumber: Int
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.PO_NUMBER] = poNumber.toString()

            return events
        }


        /**
         * The smallest map in this class, with only APP_SECTION and ALT_TEXT.
         */
        fun buildCallConversionAnalyticsEvent(
            appSection: ParameterValues,
            altText: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value

            return events
        }

        /**
         * Three entries: APP_SECTION, CTA_TEXT and INTERACTION.
         */
        fun buildCTAInteractionAnalyticsEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value

            return events
        }

        /**
         * Three entries: APP_SECTION, CTA_TEXT and STATUS. There is no INTERACTION key.
         */
        fun buildCTAStatusAnalyticsEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.STATUS] = status.value

            return events
        }

        /**
         * Four entries: APP_SECTION, TRAILER_TYPE, INTERACTION and STATUS. Here TRAILER_TYPE comes
         * from a ParameterValues value, not from a raw String as in several other builders.
         */
        fun buildDigitalCheckInAnalyticsEvent(
            appSection: ParameterValues,
            trailerType: ParameterValues,
            interaction: ParameterValues,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.STATUS] = status.value
            return events
        }

        /**
         * Five entries: APP_SECTION, TRAILER_TYPE, WORKFLOW, CTA_TEXT and PO_NUMBER. poNumber is
         * written as decimal text, for example 1001 gives "1001".
         */
        fun buildDigitalCheckInAnalyticsEventCallConversion(
            appSection: ParameterValues,
            trailerType: ParameterValues,
            workflow: ParameterValues,
            ctaText: ParameterValues,
            poNumber: Int
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.value
            events[ParameterKeys.WORKFLOW] = workflow.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.PO_NUMBER] = poNumber.toString()
            return events
        }

        /**
         * Two entries: APP_SECTION and STATUS.
         */
        fun buildDigitalCheckInPermissionAnalyticsEvent(
            appSection: ParameterValues,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.STATUS] = status.value
            return events
        }

        /**
         * Five entries, including NOTIFICATION and WORKFLOW. All five are read from the value
         * property of their ParameterValues arguments.
         */
        fun buildOpenDigitalCheckInPushNotification(
            appSection: ParameterValues,
            trailerType: ParameterValues,
            workflow: ParameterValues,
            notification: ParameterValues,
            interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            val events = hashMapOf<ParameterKeys, String>()
            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.value
            events[ParameterKeys.WORKFLOW] = workflow.value
            events[ParameterKeys.NOTIFICATION] = notification.value
            events[ParameterKeys.INTERACTION] = interaction.value
            return events
        }

        /**
         * In the signature, secondaryInteraction comes third and ctaText fourth, so positional
         * callers must follow that order or the values land under swapped keys. The map holds five
         * entries: APP_SECTION, ALT_TEXT, CTA_TEXT, INTERACTION and SECONDARY_INTERACTION.
         */
        fun buildPaymentsInteractionAnalyticEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            secondaryInteraction: ParameterValues,
            ctaText: ParameterValues, interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.SECONDARY_INTERACTION] = secondaryInteraction.value

            return events
        }

       /**
        * Four entries: APP_SECTION, ALT_TEXT, CTA_TEXT and INTERACTION. There is no
        * SECONDARY_INTERACTION key, unlike buildPaymentsInteractionAnalyticEvent.
        */
       fun buildPaymentsCancelFilterAnalyticEvent(appSection: ParameterValues, altText: ParameterValues, ctaText: ParameterValues, interaction: ParameterValues)
       :HashMap<ParameterKeys, String>
       {
           var events = hashMapOf<ParameterKeys, String>()

           events[ParameterKeys.APP_SECTION]= appSection.value
           events[ParameterKeys.ALT_TEXT]= altText.value
           events[ParameterKeys.CTA_TEXT]= ctaText.value
           events[ParameterKeys.INTERACTION]= interaction.value

           return events
       }

        /**
         * trailerType is stored as given. pickRadius is nullable and goes through toString, which
         * in Kotlin turns null into the text "null", so PICK_RADIUS is always present. For
         * example, null gives "null" and "50" gives "50".
         */
        fun buildTMHSettingsAnalyticEvent(appSection: ParameterValues, ctaText: ParameterValues, trailerType: String, pickRadius: String?)
                : HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION]= appSection.value
            events[ParameterKeys.CTA_TEXT]= ctaText.value
            events[ParameterKeys.TRAILER_TYPE]= trailerType
            events[ParameterKeys.PICK_RADIUS]= pickRadius.toString()

            return events
        }

        /**
         * Four entries, where trailerType is a raw String stored unchanged, including when it is
         * empty.
         */
        fun buildTMHSettingsMainActivity(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            trailerType: String
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION]= appSection.value
            events[ParameterKeys.CTA_TEXT]= ctaText.value
            events[ParameterKeys.INTERACTION]= interaction.value
            events[ParameterKeys.TRAILER_TYPE]= trailerType

            return events
        }

        /**
         * Five entries: APP_SECTION, CTA_TEXT, INTERACTION, STATUS and TRAILER_TYPE. TRAILER_TYPE
         * is the raw trailerType String.
         */
        fun buildPostTruckInteractionAnalyticsEventEdit(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            status: ParameterValues,
            trailerType: String
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.STATUS] = status.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType

            return events

        }

        /**
         * Three entries: APP_SECTION, ALT_TEXT and INTERACTION, the same key set as
         * buildAltTextInteractionAnalyticsEvent.
         */
        fun buildPostTruckInteractionAnalyticsEventDelete(appSection: ParameterValues, altText: ParameterValues, interaction: ParameterValues)
                : HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = interaction.value

            return events

        }


        /**
         * Five entries: postId becomes decimal text under POST_ID, and both rates are passed
         * through the empty-to-"none" rule below.
         */
        fun buildQuoteConversionAnalyticsEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            postId: Int,
            quotedRate: String,
            postedRate: String
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.POST_ID] = postId.toString()
            // Only a zero-length string counts as empty. "" becomes "none", "1500" stays "1500",
            // and a single space " " is kept as " " because isEmpty does not trim.
            events[ParameterKeys.QUOTED_RATE] = if (quotedRate.isEmpty()) "none" else quotedRate
            events[ParameterKeys.POSTED_RATE] = if (postedRate.isEmpty()) "none" else postedRate

            return events

        }

        /**
         * Five entries, with ALT_TEXT from a ParameterValues value and TRAILER_TYPE from the raw
         * String. Apart from ALT_TEXT it is identical to
         * buildCTATextLoadSearchInteractionAnalyticEvent.
         */
        fun buildALTTextLoadSearchInteractionAnalyticEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            interaction: ParameterValues,
            trailerType: String,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType
            events[ParameterKeys.STATUS] = status.value

            return events
        }


        /**
         * Same as buildALTTextLoadSearchInteractionAnalyticEvent, except that CTA_TEXT replaces
         * ALT_TEXT.
         */
        fun buildCTATextLoadSearchInteractionAnalyticEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            trailerType: String,
            status: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType
            events[ParameterKeys.STATUS] = status.value

            return events
        }


        /**
         * The radius arguments are stored under PICK and DROP, not under PICK_RADIUS. Both are
         * non-null Strings written unchanged, so "" stays "".
         */
        fun buildSearchResultsAnalyticEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            pickRadius: String,
            dropRadius: String
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.PICK] = pickRadius
            events[ParameterKeys.DROP] = dropRadius

            return events
        }

        /**
         * Three entries: APP_SECTION, NOTIFICATION and INTERACTION.
         */
        fun buildPushNotificationEvent(
            appSection: ParameterValues,
            notification: ParameterValues,
            interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()


            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.NOTIFICATION] = notification.value
            events[ParameterKeys.INTERACTION] = interaction.value
            return events
        }


        /**
         * altText here is a plain String rather than a ParameterValues, so any text the caller
         * passes is stored under ALT_TEXT unchanged.
         */
        fun buildMenuNavigationInteraction(
            appSection: ParameterValues,
            altText: String,
            interaction: ParameterValues
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()


            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText
            events[ParameterKeys.INTERACTION] = interaction.value
            return events
        }

        /**
         * Three entries: APP_SECTION, INTERACTION and POSTING_TYPE.
         */
        fun buildInteractionPostingTypeAnalyticEvent(
            appSection: ParameterValues,
            interaction: ParameterValues,
            postingType: ParameterValues
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.POSTING_TYPE] = postingType.value

            return events
        }

        /**
         * Five entries, where postId is written as decimal text under POST_ID, for example 7 gives
         * "7".
         */
        fun buildPostingInteractionAnalyticEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            postingType: ParameterValues,
            postId: Int
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.POSTING_TYPE] = postingType.value
            events[ParameterKeys.POST_ID] = postId.toString()

            return events
        }

        /**
         * Adds POSTED_RATE to the keys of buildPostingInteractionAnalyticEvent, making six
         * entries, and applies the same empty-to-"none" rule to the rate.
         */
        fun buildPostingInteractionWithRateAnalyticEvent(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            interaction: ParameterValues,
            postingType: ParameterValues,
            postId: Int,
            postedRate: String
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.POSTING_TYPE] = postingType.value
            events[ParameterKeys.POST_ID] = postId.toString()
            // An empty rate becomes "none" so that the key always carries a non-empty value, while
            // "2.10" is kept as is.
            events[ParameterKeys.POSTED_RATE] = if (postedRate.isEmpty()) "none" else postedRate

            return events
        }

        /**
         * trailerType is nullable and goes through toString, so null is stored as the text "null"
         * and TRAILER_TYPE is always present.
         */
        fun buildPostTruckTrailerCapture(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            status: ParameterValues,
            trailerType: String?
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.STATUS] = status.value
            events[ParameterKeys.TRAILER_TYPE] = trailerType.toString()

            return events

        }

        /**
         * The map has no CTA_TEXT entry; the value of the ctaText argument is filed under
         * INTERACTION. The keys are therefore APP_SECTION, ALT_TEXT, INTERACTION and ORIGIN, with
         * origin stored unchanged.
         */
        fun buildCityStateOriginSearchAnalyticEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            ctaText: ParameterValues,
            origin: String
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = ctaText.value
            events[ParameterKeys.ORIGIN] = origin

            return events

        }

        /**
         * Four entries, with destination stored unchanged under DESTINATION and INTERACTION taken
         * from the interaction argument.
         */
        fun buildCityStateDestinationSearchAnalyticEvent(
            appSection: ParameterValues,
            altText: ParameterValues,
            interaction: ParameterValues,
            destination: String
        ): HashMap<ParameterKeys, String> {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.ALT_TEXT] = altText.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.DESTINATION] = destination


            return events

        }

        /**
         * Four entries: APP_SECTION, CTA_TEXT, POSTING_TYPE and POST_ID, where POST_ID is postId
         * as decimal text.
         */
        fun buildCallTQLCapture(
            appSection: ParameterValues,
            ctaText: ParameterValues,
            postingType: ParameterValues,
            postId: Int
        ): HashMap<ParameterKeys, String>
        {
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.CTA_TEXT] = ctaText.value
            events[ParameterKeys.POSTING_TYPE] = postingType.value
            events[ParameterKeys.POST_ID] = postId.toString()

            return events
        }

        /**
         * Reports a check on one load: APP_SECTION, INTERACTION, POST_ID and POSTED_RATE, with an
         * empty rate sent as "none" as in buildPostingInteractionWithRateAnalyticEvent.
         */
        fun buildLoadInteractionAnalyticEvent(
            appSection: ParameterValues,
            interaction: ParameterValues,
            postId: Int,
            postedRate: String
        ): HashMap<ParameterKeys, String>
        {
            // A new map is made on every call. For example, a postId of 315 with an empty rate
            // yields POST_ID "315" and POSTED_RATE "none".
            var events = hashMapOf<ParameterKeys, String>()

            events[ParameterKeys.APP_SECTION] = appSection.value
            events[ParameterKeys.INTERACTION] = interaction.value
            events[ParameterKeys.POST_ID] = postId.toString()
            events[ParameterKeys.POSTED_RATE] = if (postedRate.isEmpty()) "none" else postedRate

            return events
        }
    }
}
