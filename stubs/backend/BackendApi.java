/*
 * Stand-in for the carrier backend API, served under /api/ by BackendServer. It is not the real
 * service: it answers the endpoints of the app's Retrofit services (core.data.apis) in the JSON shapes
 * the app's models read, computing each answer from the data file (loads, carriers, users, invoices,
 * trailer types, cities, ...) and from what earlier requests changed, all held in memory.
 */
package stub.backend;

import static stub.backend.BackendServer.ISO;
import static stub.backend.BackendServer.arr;
import static stub.backend.BackendServer.bool;
import static stub.backend.BackendServer.contains;
import static stub.backend.BackendServer.dbl;
import static stub.backend.BackendServer.empty;
import static stub.backend.BackendServer.find;
import static stub.backend.BackendServer.format;
import static stub.backend.BackendServer.miles;
import static stub.backend.BackendServer.now;
import static stub.backend.BackendServer.num;
import static stub.backend.BackendServer.obj;
import static stub.backend.BackendServer.objects;
import static stub.backend.BackendServer.parseDate;
import static stub.backend.BackendServer.startOfDay;
import static stub.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Failure;
import stub.backend.BackendServer.Recorder;
import stub.backend.BackendServer.Reply;

final class BackendApi {

    /** MobileLoad status 0, 1, 2 as the app's MobileLoadStatus names them. */
    private static final String[] LOAD_STATUS = {"Future", "Active", "Delivered"};
    /** AutoDispatchStatusTypes: 3 is in progress, 4 and up end the dispatch, 15 completes it. */
    private static final int DISPATCH_IN_PROGRESS = 3;
    private static final int DISPATCH_COMPLETED = 15;
    /** The tracking source the one-time check call screen sends. */
    private static final int DRIVER_CHECK_CALL_SOURCE = 5;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final List<String> EMAILS = Arrays.asList("AppRating", "ContactBroker", "ContactTQLAboutInvoice", "MobileHelp");
    private static final List<String> FEEDBACK = Arrays.asList("Application", "Broker", "BrokerV2");

    private final JsonObject data;
    private final SignIn signIn;
    private final Recorder recorder;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1_000_000;
    /** Searches saved with SaveSearch=true: rowId, userId, favorite, request. */
    private final JsonArray searches = new JsonArray();
    /** Load security tokens (guest and driver access) to PO number. */
    private final Map<String, Integer> loadTokens = new HashMap<>();
    /** Uploaded file bytes by processedID. */
    private final Map<Integer, byte[]> files = new HashMap<>();
    /** Workflow sections as last submitted, by "po/stopId". */
    private final Map<String, JsonObject> sections = new HashMap<>();

    BackendApi(JsonObject data, SignIn signIn, Recorder recorder) {
        this.data = data;
        this.signIn = signIn;
        this.recorder = recorder;
        for (JsonObject load : objects(arr(data, "loads"))) {
            for (JsonObject document : objects(arr(load, "documents"))) {
                if (document.has("contentBase64")) {
                    files.put(num(document, "processedID"), Base64.getDecoder().decode(str(document, "contentBase64")));
                    document.remove("contentBase64");
                }
            }
        }
    }

    Reply handle(Call c) {
        // User and carrier
        if (c.is("GET", "User/GetCarriersByUser")) {
            return Reply.json(carriersOf(me(c)));
        } else if (c.is("GET", "User/TakeMeHomeSettings")) {
            JsonObject settings = obj(me(c), "takeMeHomeSettings");
            return settings == null ? Reply.status(204) : Reply.json(settings);
        } else if (c.is("POST", "User/TakeMeHomeSettings")) {
            me(c).add("takeMeHomeSettings", c.jsonObject());
            return Reply.ok();
        } else if (c.is("PUT", "User/PhoneNumber")) {
            if (empty(c.query("PhoneNumber"))) {
                throw new Failure(400, "PhoneNumber is required.");
            }
            me(c).addProperty("phone", c.query("PhoneNumber"));
            return Reply.ok();
        } else if (c.is("DELETE", "User/RemoveAccount")) {
            JsonObject user = me(c);
            arr(data, "users").remove(user);
            signIn.endSessionsOf(str(user, "id"));
            return Reply.json(new JsonPrimitive(true));
        } else if (c.is("GET", "Carrier/PayTerms")) {
            return Reply.json(payTerms(carrierId(c)));
        } else if (c.is("POST", "Carrier/PayTermsByDriverToken")) {
            return Reply.json(payTerms(num(loadByToken(c.jsonObject(), 0), "carrierId")));
        } else if (c.is("GET", "CheckCall/Remarks")) {
            return Reply.json(arr(data, "checkCallRemarks"));
        }

        // Loads
        if (c.is("GET", "Loads")) {
            int carrierId = carrierId(c);
            JsonArray loads = new JsonArray();
            for (JsonObject load : objects(arr(data, "loads"))) {
                if (num(load, "carrierId") == carrierId) {
                    loads.add(mobileLoad(load));
                }
            }
            return Reply.json(loads);
        } else if (c.is("GET", "Loads/Stops")) {
            return Reply.json(stopsView(load(c.intQuery("PONumber"))));
        } else if (c.is("GET", "Loads/CheckCalls")) {
            return Reply.json(arr(load(c.intQuery("PoNumber")), "checkCalls"));
        } else if (c.is("POST", "Loads/CheckCalls")) {
            return Reply.json(arr(loadByToken(c.jsonObject(), c.intQuery("PoNumber")), "checkCalls"));
        } else if (c.is("GET", "Loads/UploadedDocuments")) {
            return Reply.json(arr(load(c.intQuery("poNumber")), "documents"));
        } else if (c.is("POST", "Loads/UploadedDocuments")) {
            return Reply.json(arr(loadByToken(c.jsonObject(), 0), "documents"));
        } else if (c.is("POST", "Loads/MyLoadV2")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "");
            reply.add("loadInfo", mobileLoad(loadByToken(c.jsonObject(), 0)));
            return Reply.json(reply);
        } else if (c.is("POST", "Loads/CreateTokenV2")) {
            return Reply.json(createToken(c.jsonObject()));
        } else if (c.is("POST", "Loads/SaveRating")) {
            JsonObject rating = c.jsonObject();
            ownLoad(c, num(rating, "poNumber")).addProperty("rating", dbl(rating, "rating"));
            recorder.record("rating", "Load", rating, userId(c));
            return Reply.ok();
        } else if (c.is("GET", "Loads/LoadActive/*")) {
            // No content means active: the app reads only an empty success as active.
            return num(load(c.intArg(0)), "status") < 2 ? Reply.status(204) : Reply.error(404, "The load is no longer active.");
        } else if (c.is("GET", "Loads/LoadAutomationWorkflow/Status/*/*")) {
            return Reply.json(statuses(load(c.intArg(0))));
        } else if (c.is("POST", "Loads/LoadAutomationWorkflow/StatusByDriverToken/*/*")) {
            return Reply.json(statuses(loadByToken(c.jsonObject(), c.intArg(0))));
        } else if (c.is("POST", "Loads/LoadAutomationWorkflow/SubmitWorkflow")) {
            JsonObject section = c.jsonObject();
            return submit(section, ownLoad(c, num(section, "poNumber")));
        } else if (c.is("POST", "Loads/LoadAutomationWorkflow/SubmitWorkflowByDriverToken")) {
            JsonObject section = c.jsonObject();
            return submit(section, loadByToken(obj(section, "driverTokenRequest"), num(section, "poNumber")));
        } else if (c.is("GET", "Loads/LoadAutomationWorkflow/*/*/*")) {
            return Reply.json(section(load(c.intArg(0)), c.intArg(1), c.intArg(2)));
        } else if (c.is("POST", "Loads/LoadAutomationWorkflowByDriverToken/*/*/*")) {
            return Reply.json(section(loadByToken(c.jsonObject(), c.intArg(0)), c.intArg(1), c.intArg(2)));
        } else if (c.is("GET", "Loads/*/CheckList")) {
            return Reply.json(arr(load(c.intArg(0)), "checkList"));
        } else if (c.is("GET", "Loads/*")) {
            // The app fetches a tracking link's load before anyone signs in (TrackingUtils.getUpdatedLoadDetails).
            if (c.header("Authorization") == null) {
                return Reply.json(trackedLoad(c.intArg(0)));
            }
            return Reply.json(mobileLoad(ownLoad(c, c.intArg(0))));
        }

        // Load board: search, favorites, quotes, online booking
        if (c.is("POST", "SearchLoads/Postings")) {
            return postings(c);
        } else if (c.is("POST", "SearchLoads/SaveFavorite") || c.is("POST", "SearchLoads/RemoveFavorite")) {
            JsonObject search = find(searches, "rowId", c.intQuery("LoadSearchRowId"));
            if (search == null || !str(search, "userId").equals(str(me(c), "id"))) {
                throw new Failure(404, "No such search.");
            }
            search.addProperty("favorite", c.path.get(1).equalsIgnoreCase("SaveFavorite"));
            return Reply.ok();
        } else if (c.is("GET", "SearchLoads/FavoriteSearches")) {
            JsonArray favorites = new JsonArray();
            for (JsonObject search : objects(searches)) {
                if (bool(search, "favorite") && str(search, "userId").equals(str(me(c), "id"))) {
                    favorites.add(search.get("request"));
                }
            }
            return Reply.json(favorites);
        } else if (c.is("GET", "SearchLoads/MostRecentSearch")) {
            return mostRecentSearch(str(me(c), "id"));
        } else if (c.is("GET", "LoadQuote/ActiveQuotes/Carrier")) {
            return Reply.json(activeQuotes(carrierId(c), null));
        } else if (c.is("GET", "LoadQuote/ActiveQuotes/User")) {
            return Reply.json(activeQuotes(carrierId(c), str(me(c), "id")));
        } else if (c.is("POST", "LoadQuote/Save")) {
            return saveQuote(c);
        } else if (c.is("GET", "OnlineLoadBooking/*/ValidateBINLoad")) {
            JsonObject load = postedLoad(c.intArg(0));
            JsonObject pick = firstPick(load);
            if (dbl(load, "bookItNowRate") <= 0 || !same(c.query("startCity"), str(pick, "city"))
                    || !same(c.query("startStateCode"), str(pick, "state"))) {
                throw new Failure(409, "This load can no longer be booked online.");
            }
            return Reply.json(bookItNowLoad(load));
        } else if (c.is("POST", "OnlineLoadBooking/*/BookLoad")) {
            return bookLoad(c);
        } else if (c.is("POST", "OnlineLoadBooking/*/OLBAdditionalDetails")) {
            JsonObject details = c.jsonObject();
            JsonObject load = ownLoad(c, c.intArg(0));
            load.add("bookingDetails", details);
            for (String phone : new String[]{str(details, "driverPhone"), str(details, "driver2Phone")}) {
                if (!empty(phone)) {
                    arr(load, "driverPhones").add(phone);
                }
            }
            return Reply.ok();
        } else if (c.is("POST", "OnlineLoadBooking/*/OLBTimer") || c.is("PUT", "OnlineLoadBooking/*/OLBTimer")) {
            carrierId(c);
            loadById(c.intArg(0)).addProperty(c.method.equals("POST") ? "olbTimerStarted" : "olbTimerStopped", now());
            return Reply.ok();
        }

        // Trucks and reference data
        if (c.is("GET", "Trucks/Available")) {
            return Reply.json(trucks(carrierId(c), true));
        } else if (c.is("GET", "Trucks/RecentPostings")) {
            return Reply.json(trucks(carrierId(c), false));
        } else if (c.is("GET", "Trucks/TrailerSizes/*")) {
            JsonArray sizes = new JsonArray();
            for (JsonObject size : objects(arr(data, "trailerSizes"))) {
                if (!size.has("trailerTypeIds") || contains(arr(size, "trailerTypeIds"), c.intArg(0))) {
                    sizes.add(size);
                }
            }
            return Reply.json(sizes);
        } else if (c.is("GET", "Trucks/TrailerTypesV2")) {
            return Reply.json(arr(data, "trailerTypes"));
        } else if (c.is("POST", "Trucks/AddEdit")) {
            return addEditTruck(carrierId(c), c.jsonObject());
        } else if (c.is("DELETE", "Trucks/Delete")) {
            JsonObject truck = find(arr(data, "trucks"), "rowID", c.intQuery("RowId"));
            if (truck == null || num(truck, "carrierId") != carrierId(c) || bool(truck, "deleted")) {
                throw new Failure(404, "No such truck posting.");
            }
            truck.addProperty("deleted", true);
            return Reply.ok();
        } else if (c.is("GET", "Location/CityStateSearch")) {
            return Reply.json(cityStateSearch(c.query("SearchQuery")));
        } else if (c.is("GET", "Location/StatesArray")) {
            return Reply.json(arr(data, "states"));
        } else if (c.is("GET", "Location/GetMileageByPostalCode/*/*")) {
            JsonObject from = find(arr(data, "cities"), "zip", c.arg(0));
            JsonObject to = find(arr(data, "cities"), "zip", c.arg(1));
            if (from == null || to == null) {
                throw new Failure(404, "Unknown postal code.");
            }
            JsonObject distance = new JsonObject();
            distance.addProperty("miles", Math.round(miles(point(from), point(to))));
            return Reply.json(distance);
        }

        // Payments and documents
        if (c.is("GET", "Payments/Invoices")) {
            return Reply.json(invoices(carrierId(c), c.query("searchDateEnum")));
        } else if (c.is("GET", "Payments/InvoiceTransactions")) {
            JsonObject invoice = invoice(carrierId(c), c.intQuery("PONumber"));
            if (!empty(c.query("VendorID")) && !c.query("VendorID").equalsIgnoreCase(str(invoice, "vendorID"))) {
                throw new Failure(404, "No such invoice for this vendor.");
            }
            return Reply.json(arr(invoice, "transactions"));
        } else if (c.is("GET", "Payments/Comcheks")) {
            return Reply.json(arr(invoice(carrierId(c), c.intQuery("PONumber")), "comchecks"));
        } else if (c.is("POST", "UploadFiles/*/*/*/*/*/0/*")) {
            return upload(ownLoad(c, c.intArg(0)), c.intArg(1), c.arg(2), c.arg(3), c.arg(4), c.intArg(5), c.parts());
        } else if (c.is("POST", "UploadFiles/*/*/*/*")) {
            Map<String, Map<String, Object>> parts = c.parts();
            Map<String, Object> token = parts.get("myLoadsRequest");
            if (token == null) {
                throw new Failure(401, "The myLoadsRequest part with the load security token is required.");
            }
            JsonObject tokenJson = JsonParser.parseString(new String((byte[]) token.get("bytes"), StandardCharsets.UTF_8)).getAsJsonObject();
            return upload(loadByToken(tokenJson, 0), c.intArg(0), c.arg(1), c.arg(2), null, c.intArg(3), parts);
        } else if (c.is("GET", "UploadFiles/DownloadCertification/*/*/*/*/*")) {
            if (c.intArg(4) != carrierId(c)) {
                throw new Failure(403, "The document belongs to another carrier.");
            }
            return download(c.intArg(0), c.intArg(4), null);
        } else if (c.is("POST", "UploadFiles/DownloadCertification/*/*/*/*")) {
            return download(c.intArg(0), 0, loadByToken(c.jsonObject(), 0));
        }

        // Emails and feedback, kept for the tests to read
        if (c.is("POST", "Email/Send/BookItNow/Incomplete")) {
            recorder.record("email", "BookItNowIncomplete", c.json(), userId(c));
            return Reply.ok();
        } else if (c.is("POST", "Email/Send/*") && EMAILS.contains(c.arg(0))) {
            recorder.record("email", c.arg(0), c.json(), userId(c));
            return Reply.ok();
        } else if (c.is("POST", "Feedback/*") && FEEDBACK.contains(c.arg(0))) {
            recorder.record("feedback", c.arg(0), c.json(), userId(c));
            return Reply.ok();
        }

        // Tracking, notifications, dynamic links
        if (c.is("POST", "Tracking/PublishActiveTrackingEvent")) {
            recorder.record("trackingEvent", "ActiveTracking", c.json(), userId(c));
            return Reply.ok();
        } else if (c.is("POST", "Tracking/Location")) {
            return Reply.json(saveLocation(c.jsonObject(), c.intQuery("TrackingSourceId"), c.intQuery("LoadTrackingOrderId")));
        } else if (c.is("GET", "Tracking/*")) {
            return Reply.json(order(c.intArg(0)));
        } else if (c.is("GET", "TrackingStatus")) {
            JsonObject order = order(c.intQuery("orderId"));
            JsonObject status = new JsonObject();
            status.addProperty("loadTrackingOrderId", num(order, "loadTrackingOrderId"));
            status.addProperty("status", num(order, "status"));
            return Reply.json(status);
        } else if (c.is("POST", "TrackingStatus")) {
            order(c.intQuery("orderId")).addProperty("status", c.intQuery("status"));
            return Reply.ok();
        } else if (c.is("POST", "Notification/PublishPushNotificationEvent")) {
            recorder.record("notificationEvent", "PushNotification", c.json(), userId(c));
            return Reply.ok();
        } else if (c.is("GET", "Notification/ReeferTemp")) {
            return Reply.json(reeferTemp(c.intQuery("poNumber")));
        } else if (c.is("POST", "Notification/RegisterPushToken")) {
            JsonObject registration = c.jsonObject();
            int id = nextId++;
            registration.addProperty("registrationId", id);
            recorder.record("pushToken", "RegisterPushToken", registration, userId(c));
            return Reply.json(new JsonPrimitive(id));
        } else if (c.is("GET", "DynamicLink/*")) {
            return Reply.json(link(c.arg(0)));
        } else if (c.is("PUT", "DynamicLink/*")) {
            JsonObject link = link(c.arg(0));
            JsonObject update = c.jsonObject();
            for (String key : new String[]{"urlClicked", "pushRegistrationId", "operatingSystem", "mobileApp", "appVersion"}) {
                if (update.has(key)) {
                    link.add(key, update.get(key));
                }
            }
            return Reply.ok();
        }

        // Auto-dispatch through a dynamic link
        if (c.is("GET", "AutoDispatch/GetAutoDispatchStatus/*")) {
            JsonObject status = new JsonObject();
            status.addProperty("dynamicLinkRowId", c.arg(0));
            status.addProperty("dispatchStatusId", num(link(c.arg(0)), "dispatchStatusId"));
            return Reply.json(status);
        } else if (c.is("GET", "AutoDispatch/AutoDispatchExpired/*/*")) {
            JsonObject link = dispatchLink(c.arg(1), c.intArg(0));
            Date expires = parseDate(str(link, "expirationDate"));
            if (num(link, "dispatchStatusId") > DISPATCH_IN_PROGRESS || num(load(c.intArg(0)), "status") >= 2
                    || (expires != null && expires.before(new Date()))) {
                throw new Failure(410, "This dispatch link has expired.");
            }
            return Reply.ok();
        } else if (c.is("GET", "AutoDispatch/GetCheckList/*/*")) {
            dispatchLink(c.arg(1), c.intArg(0));
            return Reply.json(arr(load(c.intArg(0)), "checkList"));
        } else if (c.is("POST", "AutoDispatch/Checklist/*/*/Compare")) {
            dispatchLink(c.arg(1), c.intArg(0));
            JsonArray answers = c.json().getAsJsonArray();
            for (JsonObject item : objects(arr(load(c.intArg(0)), "checkList"))) {
                JsonObject answer = find(answers, "questionID", num(item, "questionID"));
                if (!bool(item, "cDashDoNotDisplay") && (answer == null || !bool(answer, "checkState"))) {
                    throw new Failure(409, "The checklist does not match the load's requirements.");
                }
            }
            return Reply.ok();
        } else if (c.is("GET", "AutoDispatch/LoadInformation/*/*")) {
            dispatchLink(c.arg(1), c.intArg(0));
            return Reply.json(dispatchLoadInformation(load(c.intArg(0))));
        } else if (c.is("POST", "AutoDispatch/UpdateAutoDispatchStatus/*")) {
            return Reply.json(updateDispatch(link(c.arg(0)), c.jsonObject()));
        }
        return null;
    }

    // ---- who is asking ----

    private JsonObject me(Call c) {
        JsonObject user = signIn.userFor(c.header("Authorization"));
        if (user == null) {
            throw new Failure(401, "Authorization has been denied for this request.");
        }
        return user;
    }

    private String userId(Call c) {
        JsonObject user = signIn.userFor(c.header("Authorization"));
        return user == null ? null : str(user, "id");
    }

    /** The carrier named by the CompanyId header (else the user's first), checked against the user's carriers. */
    private int carrierId(Call c) {
        JsonObject user = me(c);
        String wanted = c.header("CompanyId");
        for (JsonObject link : objects(arr(user, "carriers"))) {
            if (wanted == null || wanted.equals(str(link, "carrierId"))) {
                return num(link, "carrierId");
            }
        }
        throw new Failure(403, "The user does not work for this carrier.");
    }

    private JsonArray carriersOf(JsonObject user) {
        JsonArray carriers = new JsonArray();
        for (JsonObject link : objects(arr(user, "carriers"))) {
            JsonObject carrier = find(arr(data, "carriers"), "carrierId", num(link, "carrierId"));
            if (carrier != null) {
                JsonObject view = new JsonObject();
                view.addProperty("carrierId", num(carrier, "carrierId"));
                view.addProperty("carrierName", str(carrier, "carrierName"));
                view.addProperty("phone", str(carrier, "phone"));
                view.addProperty("role", str(link, "role"));
                view.addProperty("requiresBookingPassword", bool(carrier, "requiresBookingPassword"));
                carriers.add(view);
            }
        }
        return carriers;
    }

    private JsonObject payTerms(int carrierId) {
        JsonObject terms = obj(find(arr(data, "carriers"), "carrierId", carrierId), "payTerms");
        if (terms == null) {
            throw new Failure(404, "No pay terms for this carrier.");
        }
        return terms;
    }

    // ---- loads ----

    private JsonObject load(int poNumber) {
        JsonObject load = find(arr(data, "loads"), "poNumber", poNumber);
        if (load == null) {
            throw new Failure(404, "No such load.");
        }
        return load;
    }

    /** A load by post id or PO number, posted or not. */
    private JsonObject loadById(int id) {
        JsonObject load = find(arr(data, "loads"), "postId", id);
        return load != null ? load : load(id);
    }

    private JsonObject postedLoad(int id) {
        JsonObject load = find(arr(data, "loads"), "postId", id);
        if (load == null || !bool(load, "posted")) {
            throw new Failure(409, "This load is no longer available.");
        }
        return load;
    }

    private JsonObject ownLoad(Call c, int poNumber) {
        JsonObject load = load(poNumber);
        if (num(load, "carrierId") != carrierId(c)) {
            throw new Failure(404, "No such load for this carrier.");
        }
        return load;
    }

    /**
     * What a caller who is not signed in gets of a load that a tracking order tracks: the PO, trailer type and load
     * date the phone's tracking keeps. The rest of the load takes its security token (Loads/CreateTokenV2).
     */
    private JsonObject trackedLoad(int poNumber) {
        JsonObject load = load(poNumber);
        if (find(arr(data, "trackingOrders"), "poNumber", poNumber) == null) {
            throw new Failure(401, "Authorization has been denied for this request.");
        }
        JsonObject view = new JsonObject();
        for (String kept : new String[]{"poNumber", "trailerTypeId", "loadDate"}) {
            view.add(kept, load.get(kept));
        }
        return view;
    }

    /** The load a security token (LoadSecurityToken or DriverToken JSON) opens; po 0 takes the token's own. */
    private JsonObject loadByToken(JsonObject token, int poNumber) {
        Integer held = token == null ? null : loadTokens.get(str(token, "tokenValue"));
        int tokenPo = num(token, "poNumber");
        if (held == null || (tokenPo != 0 && tokenPo != held) || (poNumber != 0 && poNumber != held)) {
            throw new Failure(401, "The load security token is not valid for this load.");
        }
        return load(held);
    }

    private String newLoadToken(int poNumber) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        loadTokens.put(token, poNumber);
        return token;
    }

    /** A driver unlocks a load with the phone number the load holds for them. */
    private JsonObject createToken(JsonObject request) {
        JsonObject load = load(num(request, "poNumber"));
        String phone = digits(str(request, "phoneNumber"));
        boolean known = false;
        for (JsonElement driverPhone : arr(load, "driverPhones")) {
            known |= !phone.isEmpty() && digits(driverPhone.getAsString()).equals(phone);
        }
        JsonObject reply = new JsonObject();
        if (!known) {
            reply.addProperty("response", "The phone number does not match a driver on this load.");
        } else if (num(load, "status") >= 2) {
            reply.addProperty("response", "This load is no longer active.");
        } else {
            reply.addProperty("response", newLoadToken(num(load, "poNumber")));
        }
        reply.addProperty("success", known && num(load, "status") < 2);
        return reply;
    }

    private JsonObject mobileLoad(JsonObject load) {
        JsonObject view = load.deepCopy();
        for (String internal : new String[]{"driverPhones", "documents", "locations", "bookingDetails", "posted"}) {
            view.remove(internal);
        }
        view.addProperty("statusDesc", LOAD_STATUS[Math.max(0, Math.min(2, num(load, "status")))]);
        view.addProperty("trailerType", str(trailerType(num(load, "trailerTypeId")), "trailerType"));
        view.addProperty("trailerSize", str(trailerSize(num(load, "trailerSizeId")), "trailerSize"));
        view.add("stops", stopsView(load));
        return view;
    }

    private JsonArray stopsView(JsonObject load) {
        JsonArray stops = arr(load, "stops").deepCopy();
        for (JsonObject stop : objects(stops)) {
            stop.addProperty("poNumber", num(load, "poNumber"));
            stop.addProperty("carrierID", num(load, "carrierId"));
            if (!stop.has("sStopDate")) {
                stop.addProperty("sStopDate", str(stop, "stopDate"));
            }
        }
        return stops;
    }

    private static boolean isPickup(JsonObject stop) {
        return "pickup".equalsIgnoreCase(str(stop, "stopType"));
    }

    private static JsonObject firstPick(JsonObject load) {
        List<JsonObject> stops = objects(arr(load, "stops"));
        return stops.stream().filter(BackendApi::isPickup).findFirst().orElse(stops.isEmpty() ? null : stops.get(0));
    }

    private static JsonObject lastDrop(JsonObject load) {
        List<JsonObject> stops = objects(arr(load, "stops"));
        JsonObject last = stops.isEmpty() ? null : stops.get(stops.size() - 1);
        for (JsonObject stop : stops) {
            if (!isPickup(stop)) {
                last = stop;
            }
        }
        return last;
    }

    // ---- load-automation workflow ----

    private static String workflowStopType(JsonObject load, JsonObject stop) {
        if (stop == null) {
            return "over_the_road";
        }
        return isPickup(stop) ? "pickup" : stop.equals(lastDrop(load)) ? "final_drop" : "drop";
    }

    /** The stop's workflow as last submitted, else built from the template for its stop type and trailer type. */
    private JsonObject section(JsonObject load, int stopId, int trailerTypeId) {
        String key = num(load, "poNumber") + "/" + stopId;
        if (sections.containsKey(key)) {
            return sections.get(key).deepCopy();
        }
        JsonObject stop = stopId == 0 ? null : find(arr(load, "stops"), "rowId", stopId);
        if (stopId != 0 && stop == null) {
            throw new Failure(404, "No such stop on this load.");
        }
        List<JsonObject> stops = objects(arr(load, "stops"));
        JsonObject next = stop == null || stops.indexOf(stop) + 1 >= stops.size() ? null : stops.get(stops.indexOf(stop) + 1);
        for (JsonObject template : objects(arr(data, "workflowTemplates"))) {
            String stopType = workflowStopType(load, stop);
            if (arr(template, "stopTypes").contains(new JsonPrimitive(stopType))
                    && contains(arr(template, "applicableTrailerTypeIds"), trailerTypeId)) {
                JsonObject section = template.deepCopy();
                section.remove("stopTypes");
                section.addProperty("stopType", stopType);
                section.addProperty("id", key);
                section.addProperty("poNumber", num(load, "poNumber"));
                section.addProperty("stopId", stopId);
                for (JsonObject milestone : objects(arr(section, "stopMilestone"))) {
                    for (JsonObject question : objects(arr(milestone, "questions"))) {
                        if ("nextStop".equals(str(question, "style")) && next != null) {
                            question.add("nextStop", next.deepCopy());
                        }
                        if ("CommodityConfirm".equals(str(question, "questionName")) && stop != null) {
                            question.add("commodities", arr(stop, "loadStopCommodities").deepCopy());
                        }
                    }
                }
                return section;
            }
        }
        // No workflow for this stop and trailer type: an empty section (no milestones), which the app reads as "not eligible".
        JsonObject none = new JsonObject();
        none.addProperty("poNumber", num(load, "poNumber"));
        none.addProperty("stopId", stopId);
        none.addProperty("stopType", workflowStopType(load, stop));
        none.add("stopMilestone", new JsonArray());
        return none;
    }

    /** Keeps the answers; completed milestones mark the stop's status, and the load moves on. */
    private Reply submit(JsonObject section, JsonObject load) {
        section.remove("driverTokenRequest");
        int stopId = num(section, "stopId");
        String lastDone = null;
        boolean allDone = arr(section, "stopMilestone").size() > 0;
        for (JsonObject milestone : objects(arr(section, "stopMilestone"))) {
            if (bool(milestone, "completed")) {
                milestone.addProperty("eventPublished", true);
                lastDone = str(milestone, "stopMilestoneTypeDisplayValue");
            } else {
                allDone = false;
            }
        }
        sections.put(num(load, "poNumber") + "/" + stopId, section);
        JsonObject stop = find(arr(load, "stops"), "rowId", stopId);
        if (stop != null) {
            if (lastDone != null) {
                stop.addProperty("status", lastDone);
                load.addProperty("status", Math.max(1, num(load, "status")));
            }
            stop.addProperty("complete", allDone);
            if (allDone && "final_drop".equals(workflowStopType(load, stop))) {
                load.addProperty("status", 2);
            }
        }
        return Reply.ok();
    }

    private JsonObject statuses(JsonObject load) {
        JsonArray statuses = new JsonArray();
        int picks = 0, drops = 0;
        for (JsonObject stop : objects(arr(load, "stops"))) {
            JsonObject status = new JsonObject();
            boolean done = bool(stop, "complete");
            Date date = parseDate(str(stop, "stopDate"));
            status.addProperty("stopId", num(stop, "rowId"));
            status.addProperty("stopType", workflowStopType(load, stop));
            status.addProperty("stopTypeDisplay", isPickup(stop) ? "Pick " + ++picks : "Drop " + ++drops);
            status.addProperty("stopName", str(stop, "name"));
            status.addProperty("completed", done);
            status.addProperty("isExpired", !done && date != null && date.getTime() + DAY_MILLIS < System.currentTimeMillis());
            statuses.add(status);
        }
        JsonObject reply = new JsonObject();
        reply.add("statuses", statuses);
        return reply;
    }

    // ---- load board ----

    private Reply postings(Call c) {
        JsonObject request = c.jsonObject();
        JsonObject origin = obj(request, "origin"), destination = obj(request, "destination");
        double[] from = center(origin), to = center(destination);
        Date available = startOfDay(parseDate(str(request, "availableDate")));
        int weight = num(request, "weight");
        String postingType = str(request, "postingType");
        List<Object[]> hits = new ArrayList<>();
        int total = 0, bookItNow = 0;
        for (JsonObject load : objects(arr(data, "loads"))) {
            JsonObject pick = firstPick(load), drop = lastDrop(load);
            Date loadDate = parseDate(str(load, "loadDate"));
            if (!bool(load, "posted") || !inside(origin, from, pick) || !inside(destination, to, drop)
                    || (available != null && (loadDate == null || loadDate.before(available)))
                    || (num(request, "trailerTypeId") != 0 && num(request, "trailerTypeId") != num(load, "trailerTypeId"))
                    || !trailerSizeMatches(num(request, "trailerSizeId"), num(load, "trailerSizeId"))
                    || (weight > 0 && num(load, "weight") > weight)) {
                continue;
            }
            boolean isBookItNow = dbl(load, "bookItNowRate") > 0;
            total++;
            bookItNow += isBookItNow ? 1 : 0;
            if (postingType == null || isBookItNow == postingType.equals("BOOK_IT_NOW")) {
                hits.add(new Object[]{load, milesTo(from, pick), milesTo(to, drop)});
            }
        }
        hits.sort(Comparator.comparing((Object[] hit) -> hit[1] == null ? Double.MAX_VALUE : (Double) hit[1])
                .thenComparing(hit -> String.valueOf(str((JsonObject) hit[0], "loadDate"))));
        JsonArray postedLoads = new JsonArray();
        for (Object[] hit : hits) {
            postedLoads.add(posting((JsonObject) hit[0], (Double) hit[1], (Double) hit[2], postedLoads.size() + 1));
        }
        JsonObject user = signIn.userFor(c.header("Authorization"));
        int rowId = 0;
        if ("true".equalsIgnoreCase(c.query("SaveSearch")) && user != null) {
            rowId = nextId++;
            JsonObject saved = request.deepCopy();
            saved.addProperty("rowId", rowId);
            JsonObject search = new JsonObject();
            search.addProperty("rowId", rowId);
            search.addProperty("userId", str(user, "id"));
            search.addProperty("favorite", false);
            search.add("request", saved);
            searches.add(search);
        }
        JsonObject reply = new JsonObject();
        reply.add("postedLoads", postedLoads);
        reply.addProperty("rowId", rowId);
        reply.addProperty("totalPostingsCount", total);
        reply.addProperty("totalBookItNowPostings", bookItNow);
        return Reply.json(reply);
    }

    private Reply mostRecentSearch(String userId) {
        JsonObject latest = null;
        for (JsonObject search : objects(searches)) {
            if (str(search, "userId").equals(userId)) {
                latest = obj(search, "request");
            }
        }
        if (latest == null) {
            return Reply.status(204);
        }
        JsonObject origin = obj(latest, "origin"), destination = obj(latest, "destination");
        Date date = parseDate(str(latest, "availableDate"));
        JsonObject recent = new JsonObject();
        recent.addProperty("originCityId", num(origin, "cityId"));
        recent.addProperty("originCity", str(origin, "city"));
        recent.addProperty("originState", str(origin, "stateCode"));
        recent.addProperty("originRadius", num(origin, "radius"));
        recent.addProperty("destCityId", num(destination, "cityId"));
        recent.addProperty("destCity", str(destination, "city"));
        recent.addProperty("destState", str(destination, "stateCode"));
        recent.addProperty("destRadius", num(destination, "radius"));
        recent.addProperty("trailerTypeId", num(latest, "trailerTypeId"));
        recent.addProperty("trailerSizeId", num(latest, "trailerSizeId"));
        recent.addProperty("loadDate", date == null ? null : format(date, ISO));
        return Reply.json(recent);
    }

    /** Whether a stop lies in a searched place: within the radius of its centre, else same city, else one of its states. */
    private boolean inside(JsonObject place, double[] center, JsonObject stop) {
        String city = str(place, "city"), states = str(place, "stateCode");
        if (center != null && num(place, "radius") > 0) {
            double[] at = point(stop);
            return at != null && miles(center, at) <= num(place, "radius");
        } else if (!empty(city)) {
            return city.equalsIgnoreCase(str(stop, "city")) && (empty(states) || states.equalsIgnoreCase(str(stop, "state")));
        } else if (!empty(states)) {
            return Arrays.stream(states.split(",")).anyMatch(state -> state.trim().equalsIgnoreCase(str(stop, "state")));
        }
        return true;
    }

    /** The centre of a searched place: its own coordinates, else its city's. */
    private double[] center(JsonObject place) {
        if (place == null) {
            return null;
        }
        if (dbl(place, "latitude") != 0 || dbl(place, "longitude") != 0) {
            return new double[]{dbl(place, "latitude"), dbl(place, "longitude")};
        }
        JsonObject city = num(place, "cityId") > 0 ? find(arr(data, "cities"), "rowId", num(place, "cityId")) : null;
        if (city == null && !empty(str(place, "city"))) {
            city = city(str(place, "city"), str(place, "stateCode"));
        }
        return city == null ? null : point(city);
    }

    private JsonObject city(String name, String state) {
        for (JsonObject city : objects(arr(data, "cities"))) {
            if (same(name, str(city, "city")) && (empty(state) || same(state, str(city, "stateCode")))) {
                return city;
            }
        }
        return null;
    }

    /** Coordinates of a stop or city row, looked up by city and state when it has none. */
    private double[] point(JsonObject at) {
        if (at == null) {
            return null;
        }
        if (dbl(at, "latitude") != 0 || dbl(at, "longitude") != 0) {
            return new double[]{dbl(at, "latitude"), dbl(at, "longitude")};
        }
        JsonObject city = city(str(at, "city"), str(at, "state"));
        return city == null ? null : point(city);
    }

    private Double milesTo(double[] center, JsonObject stop) {
        double[] at = point(stop);
        return center == null || at == null ? null : miles(center, at);
    }

    private boolean trailerSizeMatches(int wanted, int actual) {
        return wanted == 0 || wanted == actual || "All".equalsIgnoreCase(str(trailerSize(wanted), "trailerSize"));
    }

    private JsonObject trailerType(int id) {
        return find(arr(data, "trailerTypes"), "trailerId", id);
    }

    private JsonObject trailerSize(int id) {
        return find(arr(data, "trailerSizes"), "trailerSizeId", id);
    }

    private JsonObject place(JsonObject stop) {
        JsonObject place = new JsonObject();
        double[] at = point(stop);
        place.addProperty("city", str(stop, "city"));
        place.addProperty("stateCode", str(stop, "state"));
        place.addProperty("zipCode", str(stop, "zip"));
        if (at != null) {
            place.addProperty("latitude", at[0]);
            place.addProperty("longitude", at[1]);
        }
        return place;
    }

    private JsonArray postedStops(JsonObject load, boolean pickups) {
        JsonArray stops = new JsonArray();
        for (JsonObject stop : objects(arr(load, "stops"))) {
            if (isPickup(stop) == pickups) {
                JsonObject posted = new JsonObject();
                posted.addProperty("postalCode", str(stop, "zip"));
                posted.addProperty("city", str(stop, "city"));
                posted.addProperty("state", str(stop, "state"));
                posted.addProperty("appointmentDate", str(stop, "stopDate"));
                posted.addProperty("appointment", timeOf(str(stop, "stopDate"), "HH:mm"));
                posted.addProperty("appointmentTime", str(stop, "stopTime"));
                posted.addProperty("loadNote", str(stop, "notes"));
                stops.add(posted);
            }
        }
        return stops;
    }

    private static String timeOf(String dateTime, String pattern) {
        Date date = parseDate(dateTime);
        return date == null ? null : format(date, pattern);
    }

    private static String temperature(JsonObject load) {
        String unit = empty(str(load, "degreeUnit")) ? "" : " \u00b0" + str(load, "degreeUnit");
        switch (num(load, "temperatureTypeId")) {
            case 1: return num(load, "maxTemperature") + unit;
            case 2: return num(load, "minTemperature") + " to " + num(load, "maxTemperature") + unit;
            case 3: return "BOL";
            default: return null;
        }
    }

    private static String lane(JsonObject load) {
        JsonObject pick = firstPick(load), drop = lastDrop(load);
        return str(pick, "city") + ", " + str(pick, "state") + " to " + str(drop, "city") + ", " + str(drop, "state");
    }

    /** A load as the board shows it (PostedLoad). */
    private JsonObject posting(JsonObject load, Double originMiles, Double destinationMiles, int counter) {
        JsonObject pick = firstPick(load), drop = lastDrop(load);
        JsonObject posting = new JsonObject();
        posting.addProperty("flatRate", str(load, "flatRate"));
        posting.addProperty("loadDate", str(load, "loadDate"));
        posting.addProperty("deliveryDate", str(load, "deliveryDate"));
        posting.addProperty("loadTime", timeOf(str(pick, "stopDate"), "HH:mm:ss"));
        posting.addProperty("deliveryTime", timeOf(str(drop, "stopDate"), "HH:mm:ss"));
        posting.add("origin", place(pick));
        posting.add("destination", place(drop));
        posting.add("pickups", postedStops(load, true));
        posting.add("drops", postedStops(load, false));
        posting.addProperty("weight", num(load, "weight"));
        posting.add("trailerType", trailerType(num(load, "trailerTypeId")));
        posting.add("trailerSize", trailerSize(num(load, "trailerSizeId")));
        posting.addProperty("miles", num(load, "miles"));
        if (originMiles != null) {
            posting.addProperty("originDistance", Math.round(originMiles));
        }
        if (destinationMiles != null) {
            posting.addProperty("destinationDistance", Math.round(destinationMiles));
        }
        posting.addProperty("recordCounter", counter);
        posting.addProperty("notes", str(load, "notes"));
        posting.addProperty("salesPersonFirstName", str(load, "salesPersonFirstName"));
        posting.addProperty("extension", num(load, "extension"));
        posting.addProperty("email", str(load, "email"));
        posting.addProperty("mode", str(load, "mode"));
        posting.addProperty("postIdReferenceNumber", num(load, "postId"));
        posting.addProperty("parentPostId", num(load, "parentPostId"));
        if (dbl(load, "bookItNowRate") > 0) {
            posting.addProperty("bookItNowRate", dbl(load, "bookItNowRate"));
        }
        posting.addProperty("temperature", temperature(load));
        posting.addProperty("specialInstructionsDisplay", str(load, "specialInstructions"));
        return posting;
    }

    /** A load as the online booking screen reads it (BookItNowLoad). */
    private JsonObject bookItNowLoad(JsonObject load) {
        JsonObject pick = firstPick(load), drop = lastDrop(load);
        JsonObject offer = new JsonObject();
        offer.addProperty("bookItNowRate", dbl(load, "bookItNowRate"));
        offer.addProperty("postId", num(load, "postId"));
        offer.addProperty("poNumber", num(load, "poNumber"));
        offer.addProperty("lane", lane(load));
        offer.addProperty("brokerName", str(load, "salesPersonName"));
        offer.addProperty("brokerExtension", str(load, "extension"));
        offer.addProperty("loadDate", str(load, "loadDate"));
        offer.addProperty("deliveryDate", str(load, "deliveryDate"));
        offer.addProperty("originCity", str(pick, "city"));
        offer.addProperty("originState", str(pick, "state"));
        offer.addProperty("originZip", str(pick, "zip"));
        offer.addProperty("dropCity", str(drop, "city"));
        offer.addProperty("dropState", str(drop, "state"));
        offer.addProperty("dropZip", str(drop, "zip"));
        offer.addProperty("totalStops", arr(load, "stops").size());
        offer.addProperty("trailerTypeId", num(load, "trailerTypeId"));
        offer.addProperty("trailerType", str(trailerType(num(load, "trailerTypeId")), "trailerType"));
        offer.addProperty("trailerSizeId", num(load, "trailerSizeId"));
        offer.addProperty("trailerSize", str(trailerSize(num(load, "trailerSizeId")), "trailerSize"));
        offer.addProperty("mileage", num(load, "miles"));
        offer.addProperty("weight", num(load, "weight"));
        offer.addProperty("mode", str(load, "mode"));
        offer.addProperty("comments", str(load, "notes"));
        offer.addProperty("commoditySummary", str(load, "commoditySummary"));
        offer.add("pickups", postedStops(load, true));
        offer.add("drops", postedStops(load, false));
        offer.addProperty("reeferTemperature", temperature(load));
        offer.addProperty("isTeamLoad", bool(load, "isTeamLoad"));
        offer.addProperty("loadRequirements", str(load, "loadRequirements"));
        offer.addProperty("specialInstruction", str(load, "specialInstructions"));
        offer.addProperty("pickupStartTime", str(pick, "stopDate"));
        offer.addProperty("pickupEndTime", pick.has("stopEndDate") ? str(pick, "stopEndDate") : str(pick, "stopDate"));
        offer.addProperty("dropStartTime", str(drop, "stopDate"));
        offer.addProperty("dropEndTime", drop.has("stopEndDate") ? str(drop, "stopEndDate") : str(drop, "stopDate"));
        return offer;
    }

    private Reply bookLoad(Call c) {
        int carrierId = carrierId(c);
        if (!bool(c.jsonObject(), "hasAcceptedTerms")) {
            throw new Failure(400, "The booking terms must be accepted.");
        }
        JsonObject load = postedLoad(c.intArg(0));
        if (dbl(load, "bookItNowRate") <= 0) {
            throw new Failure(409, "This load can only be booked through the broker.");
        }
        load.addProperty("posted", false);
        load.addProperty("carrierId", carrierId);
        load.addProperty("status", 0);
        load.addProperty("bookedBy", str(me(c), "id"));
        load.addProperty("bookedRate", dbl(load, "bookItNowRate"));
        JsonObject booked = new JsonObject();
        booked.addProperty("poNumber", num(load, "poNumber"));
        booked.addProperty("lane", lane(load));
        booked.addProperty("brokerName", str(load, "salesPersonName"));
        booked.addProperty("brokerExtension", str(load, "extension"));
        return Reply.json(booked);
    }

    private Reply saveQuote(Call c) {
        JsonObject request = c.jsonObject();
        int carrierId = carrierId(c);
        String userId = str(me(c), "id");
        postedLoad(num(request, "postId"));
        if (num(request, "rate") <= 0 && empty(str(request, "comments"))) {
            throw new Failure(400, "A rate or comments are required.");
        }
        JsonObject quote = null;
        for (JsonObject held : objects(arr(data, "quotes"))) {
            boolean sameRow = num(request, "rowId") > 0 && num(held, "rowId") == num(request, "rowId");
            if ((sameRow || num(held, "postId") == num(request, "postId")) && userId.equals(str(held, "userId"))) {
                quote = held;
            }
        }
        if (quote == null) {
            quote = new JsonObject();
            quote.addProperty("rowId", nextId++);
            arr(data, "quotes").add(quote);
        }
        for (String key : new String[]{"postId", "rate", "name", "phone", "email", "comments"}) {
            quote.add(key, request.get(key));
        }
        quote.addProperty("carrierId", carrierId);
        quote.addProperty("userId", userId);
        quote.addProperty("time", now());
        return Reply.ok();
    }

    /** Quotes of the carrier (and user, if given) on loads still on the board (ActiveLoadQuote). */
    private JsonArray activeQuotes(int carrierId, String userId) {
        JsonArray quotes = new JsonArray();
        for (JsonObject quote : objects(arr(data, "quotes"))) {
            JsonObject load = find(arr(data, "loads"), "postId", num(quote, "postId"));
            if (num(quote, "carrierId") != carrierId || (userId != null && !userId.equals(str(quote, "userId")))
                    || load == null || !bool(load, "posted")) {
                continue;
            }
            JsonObject pick = firstPick(load), drop = lastDrop(load);
            JsonObject view = new JsonObject();
            view.addProperty("rate", num(quote, "rate"));
            view.addProperty("rowId", num(quote, "rowId"));
            view.addProperty("loadDate", str(load, "loadDate"));
            view.addProperty("deliveryDate", str(load, "deliveryDate"));
            view.add("origin", place(pick));
            view.add("destination", place(drop));
            view.add("trailerType", trailerType(num(load, "trailerTypeId")));
            view.add("trailerSize", trailerSize(num(load, "trailerSizeId")));
            view.addProperty("weight", num(load, "weight"));
            view.addProperty("distance", num(load, "miles"));
            view.addProperty("brokerName", str(load, "salesPersonName"));
            view.addProperty("brokerExt", str(load, "extension"));
            view.addProperty("postIdReferenceNumber", num(load, "postId"));
            view.addProperty("mode", str(load, "mode"));
            view.addProperty("comments", str(quote, "comments"));
            quotes.add(view);
        }
        return quotes;
    }

    // ---- trucks, locations ----

    private JsonArray trucks(int carrierId, boolean availableOnly) {
        List<JsonObject> trucks = new ArrayList<>();
        Date now = new Date();
        for (JsonObject truck : objects(arr(data, "trucks"))) {
            Date expires = parseDate(str(truck, "expirationDate"));
            if (num(truck, "carrierId") == carrierId
                    && (!availableOnly || (!bool(truck, "deleted") && (expires == null || !expires.before(now))))) {
                trucks.add(truck);
            }
        }
        trucks.sort(Comparator.comparing((JsonObject truck) -> String.valueOf(str(truck, "postedAt"))).reversed());
        JsonArray list = new JsonArray();
        trucks.forEach(list::add);
        return list;
    }

    /** Posts a truck (rowID 0) or edits one; it is available until the end of its available day. */
    private Reply addEditTruck(int carrierId, JsonObject request) {
        Date available = parseDate(str(request, "dateAvailable"));
        if (available == null || empty(str(request, "originState"))) {
            throw new Failure(400, "An available date and an origin are required.");
        }
        JsonObject truck;
        if (num(request, "rowID") > 0) {
            truck = find(arr(data, "trucks"), "rowID", num(request, "rowID"));
            if (truck == null || num(truck, "carrierId") != carrierId || bool(truck, "deleted")) {
                throw new Failure(404, "No such truck posting.");
            }
        } else {
            truck = new JsonObject();
            truck.addProperty("rowID", nextId++);
            truck.addProperty("carrierId", carrierId);
            arr(data, "trucks").add(truck);
        }
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            if (!entry.getKey().equals("rowID")) {
                truck.add(entry.getKey(), entry.getValue());
            }
        }
        Calendar end = Calendar.getInstance();
        end.setTime(startOfDay(available));
        end.add(Calendar.SECOND, 24 * 60 * 60 - 1);
        truck.addProperty("dateAvailable", format(available, ISO));
        truck.addProperty("expirationDate", format(end.getTime(), ISO));
        truck.addProperty("trailerType", str(trailerType(num(request, "trailerTypeId")), "trailerType"));
        truck.addProperty("trailerSize", str(trailerSize(num(request, "trailerSizeId")), "trailerSize"));
        truck.addProperty("postedAt", now());
        return Reply.ok();
    }

    /** Cities whose name (and state, after a comma) or postal code start with the query. */
    private JsonArray cityStateSearch(String query) {
        String text = query == null ? "" : query.trim().toLowerCase();
        String name = text.contains(",") ? text.substring(0, text.indexOf(',')).trim() : text;
        String state = text.contains(",") ? text.substring(text.indexOf(',') + 1).trim() : "";
        JsonArray found = new JsonArray();
        for (JsonObject city : objects(arr(data, "cities"))) {
            boolean byName = !name.isEmpty() && String.valueOf(str(city, "city")).toLowerCase().startsWith(name)
                    && String.valueOf(str(city, "stateCode")).toLowerCase().startsWith(state);
            boolean byZip = !text.isEmpty() && String.valueOf(str(city, "zip")).startsWith(text);
            if (byName || byZip) {
                found.add(city);
            }
        }
        return found;
    }

    // ---- payments and documents ----

    private JsonObject invoice(int carrierId, int poNumber) {
        for (JsonObject invoice : objects(arr(data, "invoices"))) {
            if (num(invoice, "carrierId") == carrierId && num(invoice, "tqlpo") == poNumber) {
                return invoice;
            }
        }
        throw new Failure(404, "No such invoice.");
    }

    /** The carrier's invoices whose load date falls in the period (SearchDateEnum 0..6), all without one. */
    private JsonArray invoices(int carrierId, String period) {
        Calendar since = Calendar.getInstance();
        since.setTime(startOfDay(new Date()));
        if (!empty(period)) {
            int[][] back = {{Calendar.DAY_OF_MONTH, 7}, {Calendar.DAY_OF_MONTH, 14}, {Calendar.MONTH, 1},
                    {Calendar.MONTH, 3}, {Calendar.MONTH, 6}, {Calendar.YEAR, 1}, {Calendar.YEAR, 2}};
            int index = Integer.parseInt(period);
            if (index < 0 || index >= back.length) {
                throw new Failure(400, "Unknown searchDateEnum.");
            }
            since.add(back[index][0], -back[index][1]);
        }
        JsonArray invoices = new JsonArray();
        for (JsonObject invoice : objects(arr(data, "invoices"))) {
            Date loadDate = parseDate(str(invoice, "lDate"));
            if (num(invoice, "carrierId") == carrierId && (empty(period) || (loadDate != null && !loadDate.before(since.getTime())))) {
                JsonObject view = invoice.deepCopy();
                view.remove("transactions");
                view.remove("comchecks");
                invoices.add(view);
            }
        }
        return invoices;
    }

    /** Keeps the file (name, size, bytes) as a document of the load; its invoice then has documents. */
    private Reply upload(JsonObject load, int docTypeId, String documentType, String callingPage, String uploadedBy,
                         int termsId, Map<String, Map<String, Object>> parts) {
        Map<String, Object> file = parts.get("file");
        if (file == null) {
            throw new Failure(400, "A file part is required.");
        }
        byte[] bytes = (byte[]) file.get("bytes");
        String name = file.get("filename") == null ? "document" : (String) file.get("filename");
        int processedId = nextId++;
        files.put(processedId, bytes);
        JsonObject document = new JsonObject();
        document.addProperty("categoryID", docTypeId);
        document.addProperty("documentID", docTypeId);
        document.addProperty("processedID", processedId);
        document.addProperty("documentFileName", name);
        document.addProperty("dateEntered", now());
        document.addProperty("documentType", documentType);
        document.addProperty("callingPage", callingPage);
        document.addProperty("uploadedBy", uploadedBy);
        document.addProperty("termsId", termsId);
        document.addProperty("contentType", (String) file.get("type"));
        document.addProperty("size", bytes.length);
        arr(load, "documents").add(document);
        for (JsonObject invoice : objects(arr(data, "invoices"))) {
            if (num(invoice, "tqlpo") == num(load, "poNumber")) {
                invoice.addProperty("documentsExist", true);
            }
        }
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("dateUploaded", str(document, "dateEntered"));
        uploaded.addProperty("fileExt", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        uploaded.addProperty("filePath", name);
        uploaded.addProperty("queueId", processedId);
        JsonObject supplied = new JsonObject();
        supplied.addProperty("carrierID", num(load, "carrierId"));
        supplied.addProperty("docTypeId", docTypeId);
        supplied.addProperty("documentType", documentType);
        supplied.addProperty("poNumber", num(load, "poNumber"));
        JsonObject reply = new JsonObject();
        reply.addProperty("brokerEmail", str(load, "email"));
        reply.addProperty("brokerName", str(load, "salesPersonName"));
        JsonArray filesUploaded = new JsonArray();
        filesUploaded.add(uploaded);
        reply.add("filesUploaded", filesUploaded);
        reply.addProperty("successful", true);
        reply.add("suppliedData", supplied);
        return Reply.json(reply);
    }

    /** The stored file of a document, looked for in the given load or among the carrier's loads. */
    private Reply download(int processedId, int carrierId, JsonObject load) {
        for (JsonObject candidate : objects(arr(data, "loads"))) {
            if ((load != null ? candidate == load : num(candidate, "carrierId") == carrierId)
                    && find(arr(candidate, "documents"), "processedID", processedId) != null && files.containsKey(processedId)) {
                return Reply.bytes("application/pdf", files.get(processedId));
            }
        }
        throw new Failure(404, "No such document.");
    }

    // ---- tracking, dispatch ----

    private JsonObject order(int orderId) {
        JsonObject order = find(arr(data, "trackingOrders"), "loadTrackingOrderId", orderId);
        if (order == null) {
            throw new Failure(404, "No such tracking order.");
        }
        return order;
    }

    /** Keeps the location on the load and adds it to the load's check calls. */
    private JsonObject saveLocation(JsonObject location, int source, int orderId) {
        JsonObject order = orderId > 0 ? order(orderId) : find(arr(data, "trackingOrders"), "poNumber", num(location, "PONumber"));
        JsonObject load = load(order != null ? num(order, "poNumber") : num(location, "PONumber"));
        location.addProperty("trackingSourceId", source);
        location.addProperty("received", now());
        arr(load, "locations").add(location);
        addCheckCall(load, str(location, "City"), str(location, "State"), str(location, "Temperature"), str(location, "Remarks"),
                location.get("Latitude"), location.get("Longitude"), source == DRIVER_CHECK_CALL_SOURCE ? "DRIVER_DEFINED" : "GPS");
        if (order != null) {
            return order;
        }
        JsonObject event = new JsonObject();
        event.addProperty("poNumber", num(load, "poNumber"));
        event.addProperty("trackingSource", source);
        return event;
    }

    private void addCheckCall(JsonObject load, String city, String state, String temperature, String remarks,
                              JsonElement latitude, JsonElement longitude, String type) {
        Date now = new Date();
        JsonObject call = new JsonObject();
        call.addProperty("poNumber", num(load, "poNumber"));
        call.addProperty("status", LOAD_STATUS[Math.max(0, Math.min(2, num(load, "status")))]);
        call.addProperty("sCallDate", format(now, "MM/dd/yy"));
        call.addProperty("callDate", format(now, ISO));
        call.addProperty("callTime", format(now, "hh:mm a"));
        call.addProperty("city", city == null ? "" : city);
        call.addProperty("state", state == null ? "" : state);
        call.addProperty("temperature", empty(temperature) ? null : temperature);
        call.addProperty("remarks", remarks == null ? "" : remarks);
        call.add("latitude", latitude);
        call.add("longitude", longitude);
        call.addProperty("source", "Mobile");
        call.addProperty("checkCallType", type);
        arr(load, "checkCalls").add(call);
    }

    /** Whether the load is dispatched and when its last check call with a temperature was. */
    private JsonObject reeferTemp(int poOrOrderId) {
        JsonObject load = find(arr(data, "loads"), "poNumber", poOrOrderId);
        if (load == null) {
            load = load(num(order(poOrOrderId), "poNumber"));
        }
        String last = null;
        for (JsonObject call : objects(arr(load, "checkCalls"))) {
            if (!empty(str(call, "temperature")) && (last == null || last.compareTo(str(call, "callDate")) < 0)) {
                last = str(call, "callDate");
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isDispatched", bool(load, "dispatched_YN"));
        reply.addProperty("lastReeferCheckCall", last);
        return reply;
    }

    private JsonObject link(String id) {
        for (JsonObject link : objects(arr(data, "dynamicLinks"))) {
            String external = str(link, "externalId");
            if (id.equals(empty(external) ? str(link, "rowId") : external) || id.equals(str(link, "rowId"))) {
                return link;
            }
        }
        throw new Failure(404, "No such dynamic link.");
    }

    private JsonObject dispatchLink(String id, int poNumber) {
        JsonObject link = link(id);
        if (num(link, "poNumber") != poNumber) {
            throw new Failure(404, "The dynamic link is for another load.");
        }
        return link;
    }

    private JsonObject dispatchLoadInformation(JsonObject load) {
        JsonObject carrier = find(arr(data, "carriers"), "carrierId", num(load, "carrierId"));
        if (carrier == null) {
            throw new Failure(409, "The load is not assigned to a carrier.");
        }
        JsonObject pick = firstPick(load);
        JsonObject firstStop = new JsonObject();
        firstStop.addProperty("city", str(pick, "city"));
        firstStop.addProperty("state", str(pick, "state"));
        firstStop.addProperty("postalCode", str(pick, "zip"));
        firstStop.addProperty("appointmentDate", timeOf(str(pick, "stopDate"), "MM/dd/yyyy"));
        firstStop.addProperty("appointmentTime", str(pick, "stopTime"));
        JsonArray types = new JsonArray();
        types.add(num(load, "trailerTypeId"));
        JsonArray sizes = new JsonArray();
        sizes.add(num(load, "trailerSizeId"));
        JsonObject info = new JsonObject();
        info.addProperty("poNumber", num(load, "poNumber"));
        info.addProperty("mcNumber", str(carrier, "mcNumber"));
        info.addProperty("dotNumber", str(carrier, "dotNumber"));
        info.add("trailerTypeIds", types);
        info.add("trailerSizeIds", sizes);
        info.addProperty("salesPersonExtension", str(load, "extension"));
        info.add("firstStop", firstStop);
        info.addProperty("tqlTrackingEnabled", find(arr(data, "trackingOrders"), "poNumber", num(load, "poNumber")) != null);
        return info;
    }

    /** Sets the link's dispatch status; completing it dispatches the load and gives the driver a load token. */
    private JsonObject updateDispatch(JsonObject link, JsonObject update) {
        int status = num(update, "status");
        JsonObject load = load(num(link, "poNumber"));
        link.addProperty("dispatchStatusId", status);
        JsonObject checkCall = obj(update, "dispatchCheckCallRequest");
        if (checkCall != null) {
            addCheckCall(load, str(checkCall, "city"), str(checkCall, "state"), null, "ETA " + str(checkCall, "eta"),
                    null, null, "DRIVER_DEFINED");
        }
        JsonObject trailer = obj(update, "trailerRequest");
        if (trailer != null) {
            link.add("trailerRequest", trailer);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("reason", trailer == null ? "" : str(trailer, "failedTrailerSelection"));
        if (status == DISPATCH_COMPLETED) {
            JsonObject order = find(arr(data, "trackingOrders"), "poNumber", num(load, "poNumber"));
            load.addProperty("dispatched_YN", true);
            reply.addProperty("tokenValue", newLoadToken(num(load, "poNumber")));
            reply.addProperty("loadTrackingOrderId", order == null ? 0 : num(order, "loadTrackingOrderId"));
        }
        return reply;
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }
}
