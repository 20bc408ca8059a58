// Stand-in for the app's API server (OAuth login, /api/me, the customer's jobs, job administration, push devices),
// for runs and tests on this machine: a plain HTTP server on 127.0.0.1 whose answers are computed from its data,
// stub-data.json on the class path, and from the requests. It also hosts the chat stand-in's server (ChatServer).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    public static final int DEFAULT_PORT = 8080;

    private static final String DATA_RESOURCE = "/stub-data.json";
    /** The app's date format (RetrofitFactory's Gson): local time, no zone. */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final Pattern JOB_PATH =
            Pattern.compile("/api/jobs/(\\d+)(?:/(staff|cancel)/(\\d+)|/(conversation)(/join)?)?");
    private static final List<String> JOB_LIST_TYPES = List.of("issue", "now", "from_today");
    /** Confirmation steps of a staffed student, in order, and its confirmation statuses, worst last. */
    private static final List<String> CONFIRMATION_STEPS = List.of("going", "in_my_way", "on_site", "finished");
    private static final List<String> CONFIRMATION_STATUSES = List.of("done", "pending", "late");

    private final Gson gson = new Gson();
    private final Map<Long, JsonObject> customers = new HashMap<>();
    private final Map<Long, JsonObject> categories = new HashMap<>();
    private final Map<Long, JsonObject> addresses = new HashMap<>();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, Job> jobs = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<Map<String, String>> pushCalls = new ArrayList<>();
    private final ChatServer chat = new ChatServer();

    private int port;
    private HttpServer server;
    private ExecutorService executor;

    /** A job of the data and its dates, computed when the data is loaded. */
    private static final class Job {
        final JsonObject data;
        final Date begin;
        final Date end;

        Job(JsonObject data, Date begin, Date end) {
            this.data = data;
            this.begin = begin;
            this.end = end;
        }

        long id() {
            return data.get("id").getAsLong();
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;
        final String contentType;

        Reply(int status, JsonElement body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stub API server listening on " + apiServer.baseUrl());
        for (JsonObject user : apiServer.users.values()) {
            if (user.has("password")) {
                System.out.println("  " + str(user, "email") + " / " + str(user, "password") + " (" + apiServer.role(user) + ")");
            }
        }
    }

    /** Loads the data, starts listening on 127.0.0.1 (port 0: a free port) and opens the data's conversations. */
    public static ApiServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = ApiServer.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) {
                throw new IOException(DATA_RESOURCE + " is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        ApiServer apiServer = new ApiServer(data);
        for (JsonObject user : apiServer.users.values()) {
            if (user.has("stream_chat_token")) {
                apiServer.chat.putUser(str(user, "id"), str(user, "firstname"), "", str(user, "stream_chat_token"));
            }
        }
        for (Job job : apiServer.jobs.values()) {
            if (job.data.has("stream_chat_channel_id")) {
                apiServer.openConversation(job, null);
            }
        }
        apiServer.listen(port);
        return apiServer;
    }

    private ApiServer(JsonObject data) {
        index(data, "customers", customers);
        index(data, "categories", categories);
        index(data, "addresses", addresses);
        index(data, "users", users);
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        for (JsonElement element : data.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject();
            Date begin;
            Date end;
            if (job.has("from_now")) {
                JsonArray minutes = job.getAsJsonArray("from_now");
                begin = new Date(now + minutes.get(0).getAsLong() * 60_000);
                end = new Date(now + minutes.get(1).getAsLong() * 60_000);
            } else {
                LocalDate day = today.plusDays(job.get("day").getAsInt());
                begin = Date.from(day.atTime(LocalTime.parse(str(job, "begin"))).atZone(ZoneId.systemDefault()).toInstant());
                end = Date.from(day.atTime(LocalTime.parse(str(job, "end"))).atZone(ZoneId.systemDefault()).toInstant());
                if (!end.after(begin)) {
                    end = new Date(end.getTime() + 24 * 3_600_000L);
                }
            }
            jobs.put(job.get("id").getAsLong(), new Job(job, begin, end));
        }
    }

    private static void index(JsonObject data, String list, Map<Long, JsonObject> into) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            into.put(element.getAsJsonObject().get("id").getAsLong(), element.getAsJsonObject());
        }
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        chat.mount(server);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        this.port = server.getAddress().getPort();
    }

    // ---------------------------------------------------------------------------------------------
    // For tests
    // ---------------------------------------------------------------------------------------------

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Stops listening (calls then fail as with no network); the data and sessions are kept for restart(). */
    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Listens again on the same port, with the state it had. */
    public void restart() throws IOException {
        if (server == null) {
            listen(port);
        }
    }

    public ChatServer chat() {
        return chat;
    }

    /** The push-device calls accepted so far, in order: their form fields, "call" (register, unregister,
     *  app_open) and "user_id" when the call carried a valid token. */
    public synchronized List<Map<String, String>> pushCalls() {
        return new ArrayList<>(pushCalls);
    }

    /** The job as GET /api/jobs/{id} answers it now (null when there is no such job). */
    public synchronized JsonObject job(long id) {
        Job job = jobs.get(id);
        return job == null ? null : jobJson(job, false);
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP
    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(method, path, query, form, authorization);
            }
        } catch (RuntimeException e) {
            reply = error(500, "server_error", String.valueOf(e));
        }
        byte[] body = gson.toJson(reply.body).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
        return fields;
    }

    private Reply route(String method, String path, Map<String, String> query, Map<String, String> form,
                        String authorization) {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        JsonObject user = userOf(authorization);
        // Calls that go out without a token
        if (post && path.equals("/oauth/v2/token")) {
            return login(form);
        }
        if (method.equals("DELETE") && path.equals("/api/me/customer/app/password")) {
            return resetPassword(query.get("email"));
        }
        if (post && path.startsWith("/api/push/device/")) {
            return push(path.substring("/api/push/device/".length()), form, user);
        }
        if (user == null) {
            return error(401, "access_denied", "OAuth2 authentication required");
        }
        if (get && path.equals("/api/me")) {
            return ok(me(user));
        }
        if (get && path.equals("/api/v3/jobs")) {
            return jobList(user, query);
        }
        Matcher matcher = JOB_PATH.matcher(path);
        if (matcher.matches() && (get || post)) {
            Job job = jobs.get(Long.parseLong(matcher.group(1)));
            if (job == null || !sameCompany(user, job)) {
                return error(404, "not_found", "Job not found");
            }
            if (get && matcher.group(2) == null && matcher.group(4) == null) {
                return ok(jobJson(job, false));
            }
            if (post && matcher.group(2) != null) {
                return staffOrCancel(user, job, matcher.group(2), Long.parseLong(matcher.group(3)));
            }
            if (post && matcher.group(4) != null) {
                return conversation(user, job, matcher.group(5) != null);
            }
        }
        return error(404, "not_found", "No route for " + method + " " + path);
    }

    private JsonObject userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Long id = tokens.get(authorization.substring("Bearer ".length()).trim());
        return id == null ? null : users.get(id);
    }

    // ---------------------------------------------------------------------------------------------
    // Login, current user, password
    // ---------------------------------------------------------------------------------------------

    private Reply login(Map<String, String> form) {
        if (!"password".equals(form.get("grant_type"))) {
            return error(400, "unsupported_grant_type", "Only the password grant is supported");
        }
        String applicationType = form.get("application_type");
        if (!"customer".equals(applicationType) && !"student".equals(applicationType)) {
            return error(400, "invalid_request", "application_type must be customer or student");
        }
        JsonObject user = userByEmail(form.get("username"));
        if (user == null || !user.has("password") || !str(user, "password").equals(form.get("password"))) {
            return error(400, "invalid_grant", "Invalid username and password combination");
        }
        if (bool(user, "customer") != applicationType.equals("customer")) {
            return error(401, "WRONG_APPLICATION", "This account belongs to the other application");
        }
        String token = newToken();
        tokens.put(token, user.get("id").getAsLong());
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("access_token", token);
        accessToken.addProperty("expires_in", 3600);
        accessToken.addProperty("refresh_token", newToken());
        accessToken.addProperty("scope", "");
        accessToken.addProperty("token_type", "bearer");
        return ok(accessToken);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && user.has("email") && str(user, "email").equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject me(JsonObject user) {
        JsonObject me = user.deepCopy();
        me.remove("password");
        me.remove("company");
        JsonObject company = companyOf(user);
        if (company != null) {
            me.add("company", company.deepCopy());
        }
        JsonObject tracking = new JsonObject();
        tracking.addProperty("user_id", user.get("id").getAsLong());
        tracking.addProperty("role", role(user));
        if (company != null) {
            tracking.addProperty("company", str(company, "name"));
        }
        me.add("tracking", tracking);
        return me;
    }

    private String role(JsonObject user) {
        if (!bool(user, "customer")) {
            return "student";
        }
        return bool(user, "admin") ? "admin" : bool(user, "manage_jobs") ? "manager" : "customer";
    }

    private Reply resetPassword(String email) {
        if (email == null || email.isBlank()) {
            return error(400, "invalid_request", "email is required");
        }
        JsonObject user = userByEmail(email);
        if (user == null) {
            return error(404, "not_found", "Unknown email");
        }
        if (!bool(user, "customer")) {
            return error(401, "WRONG_APPLICATION", "This account belongs to the other application");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        // Sent by SMS when the user has a phone, else by e-mail (the app tells which from a blank phone)
        answer.addProperty("phone", user.has("phone") ? str(user, "phone") : "");
        return ok(answer);
    }

    // ---------------------------------------------------------------------------------------------
    // Jobs
    // ---------------------------------------------------------------------------------------------

    private Reply jobList(JsonObject user, Map<String, String> query) {
        String type = query.get("type");
        int limit;
        int page;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "30"));
            page = Integer.parseInt(query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return error(400, "invalid_request", "limit and page must be numbers");
        }
        if (!JOB_LIST_TYPES.contains(type) || limit < 1 || page < 1) {
            return error(400, "invalid_request", "type must be one of " + JOB_LIST_TYPES + ", limit and page positive");
        }
        String search = query.get("search");
        long now = System.currentTimeMillis();
        long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Job> found = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (sameCompany(user, job) && isOfType(job, type, now, startOfToday) && matches(job, search)) {
                found.add(job);
            }
        }
        found.sort(Comparator.comparing((Job job) -> job.begin).thenComparing(Job::id));
        int lastPage = Math.max(1, (found.size() + limit - 1) / limit);
        JsonArray members = new JsonArray();
        for (Job job : found.subList(Math.min((page - 1) * limit, found.size()), Math.min(page * limit, found.size()))) {
            members.add(jobJson(job, true));
        }
        JsonObject view = new JsonObject();
        view.addProperty("@id", pageUrl(type, limit, page, search));
        view.addProperty("type", "hydra:PartialCollectionView");
        view.addProperty("hydra:first", pageUrl(type, limit, 1, search));
        view.addProperty("hydra:last", pageUrl(type, limit, lastPage, search));
        if (page < lastPage) {
            view.addProperty("hydra:next", pageUrl(type, limit, page + 1, search));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("@context", "/api/contexts/Job");
        answer.addProperty("@id", "/api/v3/jobs");
        answer.addProperty("@type", "hydra:Collection");
        answer.add("hydra:member", members);
        answer.addProperty("hydra:totalItems", found.size());
        answer.add("hydra:view", view);
        return new Reply(200, answer, "application/ld+json");
    }

    private static String pageUrl(String type, int limit, int page, String search) {
        return "/api/v3/jobs?type=" + type + "&limit=" + limit + "&page=" + page
                + (search == null ? "" : "&search=" + URLEncoder.encode(search, UTF_8));
    }

    /**
     * now: running at this moment; from_today: not ended before today; issue: not ended, not canceled, and still
     * to staff or with a late confirmation.
     */
    private boolean isOfType(Job job, String type, long now, long startOfToday) {
        switch (type) {
            case "now":
                return job.begin.getTime() <= now && job.end.getTime() > now;
            case "from_today":
                return job.end.getTime() >= startOfToday;
            default:
                String status = status(job);
                String[] confirmation = confirmation(job);
                return job.end.getTime() > now && !status.equals("canceled")
                        && (status.equals("pending") || (confirmation != null && confirmation[1].equals("late")));
        }
    }

    /** True when every word of the search is in the job's id, customer, category, address or description. */
    private boolean matches(Job job, String search) {
        if (search == null || search.isBlank()) {
            return true;
        }
        JsonObject address = addresses.get(ref(job.data, "address"));
        String text = String.join(" ", String.valueOf(job.id()),
                str(customers.get(ref(job.data, "customer")), "name"),
                str(categories.get(ref(job.data, "category")), "name"),
                str(address, "street"), str(address, "zip_code"), str(address, "city"),
                str(job.data, "description")).toLowerCase(Locale.ROOT);
        for (String word : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private boolean sameCompany(JsonObject user, Job job) {
        return user.has("company") && user.get("company").getAsLong() == ref(job.data, "customer");
    }

    private JsonObject companyOf(JsonObject user) {
        return user.has("company") ? customers.get(user.get("company").getAsLong()) : null;
    }

    private List<JsonObject> students(Job job, String status) {
        List<JsonObject> found = new ArrayList<>();
        if (job.data.has("students")) {
            for (JsonElement student : job.data.getAsJsonArray("students")) {
                if (status == null || status.equals(str(student.getAsJsonObject(), "status"))) {
                    found.add(student.getAsJsonObject());
                }
            }
        }
        return found;
    }

    private static int countLeaders(List<JsonObject> students) {
        int leaders = 0;
        for (JsonObject student : students) {
            leaders += bool(student, "leader") ? 1 : 0;
        }
        return leaders;
    }

    private static int integer(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsInt() : 0;
    }

    private String status(Job job) {
        if ("canceled".equals(str(job.data, "status"))) {
            return "canceled";
        }
        if (job.end.getTime() <= System.currentTimeMillis()) {
            return "done";
        }
        return students(job, "staffed").size() >= integer(job.data, "count_student_asked") ? "staffed" : "pending";
    }

    /** The job's confirmation from its staffed students: the least advanced step and the worst status; or null. */
    private String[] confirmation(Job job) {
        String[] confirmation = null;
        for (JsonObject student : students(job, "staffed")) {
            if (!student.has("current_confirmation_type")) {
                continue;
            }
            String step = str(student, "current_confirmation_type");
            String status = str(student, "current_confirmation_status");
            if (confirmation == null) {
                confirmation = new String[]{step, status};
            } else {
                if (CONFIRMATION_STEPS.indexOf(step) < CONFIRMATION_STEPS.indexOf(confirmation[0])) {
                    confirmation[0] = step;
                }
                if (CONFIRMATION_STATUSES.indexOf(status) > CONFIRMATION_STATUSES.indexOf(confirmation[1])) {
                    confirmation[1] = status;
                }
            }
        }
        return confirmation;
    }

    /** A job as the network model (the job list, network = true) or as the database model (the detail) reads it. */
    private JsonObject jobJson(Job job, boolean network) {
        JsonObject data = job.data;
        long id = job.id();
        JsonObject json = new JsonObject();
        if (network) {
            json.addProperty("@id", "/api/jobs/" + id);
            json.addProperty("@type", "Job");
        }
        json.addProperty("id", id);
        json.addProperty("date", format(job.begin));
        json.addProperty("date_begin", format(job.begin));
        json.addProperty("date_end", format(job.end));
        json.addProperty("description", str(data, "description"));
        json.addProperty("status", status(job));
        List<JsonObject> staffed = students(job, "staffed");
        json.addProperty("count_student", staffed.size());
        json.addProperty("count_student_asked", integer(data, "count_student_asked"));
        json.addProperty("count_referer", countLeaders(staffed));
        json.addProperty("count_referer_asked", integer(data, "count_referer_asked"));
        String[] confirmation = confirmation(job);
        if (confirmation != null) {
            json.addProperty("current_confirmation_type", confirmation[0]);
            json.addProperty("current_confirmation_status", confirmation[1]);
        }

        JsonObject customer = customers.get(ref(data, "customer"));
        JsonObject customerJson = new JsonObject();
        customerJson.addProperty("id", customer.get("id").getAsLong());
        customerJson.addProperty("name", str(customer, "name"));
        JsonObject category = categories.get(ref(data, "category"));
        JsonObject categoryJson = new JsonObject();
        categoryJson.addProperty("name", str(category, "name"));
        categoryJson.addProperty("color", str(category, "color"));
        JsonObject address = addresses.get(ref(data, "address"));
        JsonObject addressJson = new JsonObject();
        addressJson.addProperty("street", str(address, "street"));
        addressJson.addProperty("city", str(address, "city"));
        addressJson.add("geo_point", address.get("geo_point").deepCopy());
        if (network) {
            customerJson.addProperty("@id", "/api/customers/" + customer.get("id").getAsLong());
            customerJson.addProperty("@type", "Customer");
            categoryJson.addProperty("@id", "/api/categories/" + category.get("id").getAsLong());
            categoryJson.addProperty("@type", "Category");
            categoryJson.addProperty("id", category.get("id").getAsLong());
            addressJson.addProperty("@id", "/api/addresses/" + address.get("id").getAsLong());
            addressJson.addProperty("@type", "Address");
            addressJson.addProperty("zipCode", str(address, "zip_code"));
        } else {
            customerJson.addProperty("in_app_order_allowed", bool(customer, "in_app_order_allowed"));
            categoryJson.addProperty("id", str(category, "id"));
            addressJson.addProperty("zip_code", str(address, "zip_code"));
            json.addProperty("customer_user_id", ref(data, "owner"));
            if (data.has("brand_ambassador")) {
                json.addProperty("brand_ambassador_id", ref(data, "brand_ambassador"));
            }
        }
        json.add("customer", customerJson);
        json.add("category", categoryJson);
        json.add("address", addressJson);

        for (String observer : List.of("owner", "referer", "brand_ambassador")) {
            if (data.has(observer)) {
                json.add(observer, embedUser(users.get(ref(data, observer))));
            }
        }
        JsonArray students = new JsonArray();
        for (JsonObject student : students(job, null)) {
            students.add(embedUserJob(student));
        }
        json.add("students", students);

        JsonArray infos = new JsonArray();
        if (data.has("additional_job_infos")) {
            for (JsonElement element : data.getAsJsonArray("additional_job_infos")) {
                JsonObject info = element.getAsJsonObject().deepCopy();
                if (info.has("link")) {
                    // A link of the data without a scheme is a path on this server
                    JsonObject link = info.getAsJsonObject("link");
                    if (!str(link, "url").contains("://")) {
                        link.addProperty("url", baseUrl() + str(link, "url"));
                    }
                }
                infos.add(info);
            }
        }
        json.add("additional_job_infos", infos);
        if (data.has("stream_chat_channel_id")) {
            json.addProperty("stream_chat_channel_id", str(data, "stream_chat_channel_id"));
        }
        return json;
    }

    /** EmbedUser: a user as a job names it (owner, referer, brand ambassador). */
    private static JsonObject embedUser(JsonObject user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.get("id").getAsLong());
        for (String field : List.of("firstname", "lastname", "gender", "phone")) {
            if (user.has(field)) {
                json.addProperty(field, str(user, field));
            }
        }
        return json;
    }

    /** EmbedUserJob: a student of the job with his place (staffed, backup or canceled) and confirmation. */
    private JsonObject embedUserJob(JsonObject student) {
        JsonObject json = embedUser(users.get(student.get("user_id").getAsLong()));
        String status = str(student, "status");
        json.addProperty("status", status);
        json.addProperty("leader", bool(student, "leader"));
        json.addProperty("backup", status.equals("backup"));
        json.addProperty("canceled", status.equals("canceled"));
        if (student.has("current_confirmation_type")) {
            json.addProperty("current_confirmation_type", str(student, "current_confirmation_type"));
            json.addProperty("last_confirmation_type", str(student, "current_confirmation_type"));
            json.addProperty("current_confirmation_status", str(student, "current_confirmation_status"));
        }
        return json;
    }

    // ---------------------------------------------------------------------------------------------
    // Job administration and conversations
    // ---------------------------------------------------------------------------------------------

    private Reply staffOrCancel(JsonObject user, Job job, String action, long userId) {
        if (!bool(user, "admin")) {
            return error(403, "access_denied", "Only an admin may staff or cancel a member");
        }
        JsonObject member = null;
        for (JsonObject student : students(job, null)) {
            if (student.get("user_id").getAsLong() == userId) {
                member = student;
            }
        }
        if (member == null) {
            return error(404, "not_found", "User " + userId + " is not a member of this job");
        }
        String status = str(member, "status");
        if (action.equals("staff")) {
            if (!status.equals("backup")) {
                return error(400, "invalid_request", "Only a member on the waiting list can be staffed");
            }
            List<JsonObject> staffed = students(job, "staffed");
            int leaders = countLeaders(staffed);
            int goingPlaces = integer(job.data, "count_student_asked")
                    - Math.max(leaders, integer(job.data, "count_referer_asked"));
            if (staffed.size() - leaders >= goingPlaces) {
                return error(400, "JOB_FULL", "Every place of this job is taken");
            }
            member.addProperty("status", "staffed");
            member.remove("leader");
        } else {
            if (status.equals("canceled")) {
                return error(400, "invalid_request", "This member is already canceled");
            }
            member.addProperty("status", "canceled");
            member.remove("current_confirmation_type");
            member.remove("current_confirmation_status");
        }
        return ok(jobJson(job, false));
    }

    /** POST /api/jobs/{id}/conversation opens the job's chat channel (its id: the job's); /join needs one open. */
    private Reply conversation(JsonObject user, Job job, boolean join) {
        if (!job.data.has("stream_chat_channel_id")) {
            if (join) {
                return error(404, "not_found", "This job has no conversation");
            }
            job.data.addProperty("stream_chat_channel_id", String.valueOf(job.id()));
        }
        openConversation(job, user);
        return ok(jobJson(job, false));
    }

    /** Makes sure the job's channel exists, with the job's customer users, and adds the caller (if any) to it. */
    private void openConversation(Job job, JsonObject caller) {
        Set<String> members = new LinkedHashSet<>();
        List<Long> people = new ArrayList<>();
        for (String observer : List.of("owner", "referer", "brand_ambassador")) {
            if (job.data.has(observer)) {
                people.add(ref(job.data, observer));
            }
        }
        for (JsonObject student : students(job, null)) {
            people.add(student.get("user_id").getAsLong());
        }
        for (Long id : people) {
            if (bool(users.get(id), "customer")) {
                members.add(String.valueOf(id));
            }
        }
        if (caller != null) {
            members.add(str(caller, "id"));
        }
        JsonObject customer = customers.get(ref(job.data, "customer"));
        JsonObject category = categories.get(ref(job.data, "category"));
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("name", str(customer, "name"));
        extraData.put("customer", str(customer, "name"));
        extraData.put("city", str(addresses.get(ref(job.data, "address")), "city"));
        extraData.put("date_begin", format(job.begin));
        extraData.put("category", str(category, "name"));
        extraData.put("category_color", str(category, "color"));
        String cid = chat.createChannel("messaging", str(job.data, "stream_chat_channel_id"), extraData, members);
        if (caller != null) {
            chat.addMember(cid, str(caller, "id"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Push devices
    // ---------------------------------------------------------------------------------------------

    private Reply push(String call, Map<String, String> form, JsonObject user) {
        String name = call.equals("firebase/register") ? "register"
                : call.equals("gcm/unregister") ? "unregister"
                : call.equals("gcm/app_open") ? "app_open" : null;
        if (name == null) {
            return error(404, "not_found", "No route for POST /api/push/device/" + call);
        }
        List<String> required = name.equals("register")
                ? List.of("device_token", "device_identifier", "app_id") : List.of("device_identifier", "app_id");
        for (String field : required) {
            if (form.getOrDefault(field, "").isEmpty()) {
                return error(400, "invalid_request", field + " is required");
            }
        }
        Map<String, String> record = new LinkedHashMap<>(form);
        record.put("call", name);
        if (user != null) {
            record.put("user_id", str(user, "id"));
        }
        pushCalls.add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return ok(answer);
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------------

    private static Reply ok(JsonElement body) {
        return new Reply(200, body, "application/json");
    }

    /** The error body ErrorResponseModel parses: error and error_description. */
    private static Reply error(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new Reply(status, body, "application/json");
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    private static String str(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static boolean bool(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).getAsBoolean();
    }

    private static long ref(JsonObject object, String name) {
        return object.get(name).getAsLong();
    }
}
