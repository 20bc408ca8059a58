// Stand-in for the chat service's server (the hosted backend of the chat SDK, Stream Chat), for runs and tests on
// this machine. Plain JSON over HTTP under /chat/, spoken by the client stand-in in stubs/stream-chat:
//   POST connect                       {user:{id, extra_data}, token}  -> {user}   (the token must be the user's)
//   POST channels/query                {filter, sort:[{field, direction}]} -> {channels}  (the user's channels)
//   GET  channels/{type}/{id}          -> {channel}  (with members, messages and the user's unread_count)
//   POST channels/{type}/{id}/messages {text, parent_id?} -> {message}
//   POST channels/{type}/{id}/read     -> {}
//   GET  messages/{id}                 -> {message};   GET messages/{id}/replies -> {messages}
//   POST messages/{id}                 {text} -> {message}  (the author edits)
//   POST devices                       {id: push token, push_provider} -> {}
// Every call but connect carries the user's token in the Authorization header. A refusal answers
// {code, message} with the chat codes below; dates are epoch milliseconds.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {

    static final int CODE_INPUT = 4;
    static final int CODE_AUTHENTICATION = 5;
    static final int CODE_NOT_FOUND = 16;
    static final int CODE_NOT_ALLOWED = 17;

    private static final class ChatUser {
        final String id;
        String token;
        final Map<String, Object> extraData = new LinkedHashMap<>();

        ChatUser(String id) {
            this.id = id;
        }
    }

    private static final class ChatChannel {
        final String type;
        final String id;
        final Map<String, Object> extraData;
        // Members in the order they joined, each with the sequence number of the last message they read.
        final Map<String, Long> lastRead = new LinkedHashMap<>();
        final long createdAt = System.currentTimeMillis();

        ChatChannel(String type, String id, Map<String, Object> extraData) {
            this.type = type;
            this.id = id;
            this.extraData = extraData;
        }

        String cid() {
            return type + ":" + id;
        }
    }

    private static final class ChatMessage {
        final String id;
        final long sequence;
        final String cid;
        final String userId;
        final String parentId;
        String text;
        final long createdAt = System.currentTimeMillis();
        long updatedAt = createdAt;

        ChatMessage(long sequence, String cid, String userId, String parentId, String text) {
            this.id = "msg-" + sequence;
            this.sequence = sequence;
            this.cid = cid;
            this.userId = userId;
            this.parentId = parentId;
            this.text = text;
        }
    }

    /** A refusal, answered as {code, message} with its HTTP status. */
    private static final class ChatException extends RuntimeException {
        final int status;
        final int code;

        ChatException(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, ChatUser> users = new LinkedHashMap<>();
    private final Map<String, ChatChannel> channels = new LinkedHashMap<>();
    private final List<ChatMessage> messages = new ArrayList<>();
    // Push token -> user id: a device belongs to the last user who registered it.
    private final Map<String, String> devices = new LinkedHashMap<>();
    // Pushes the server would send: one per new message to each device of every other member.
    private final List<Map<String, String>> pushes = new ArrayList<>();
    private long sequence;

    /** Registers the chat endpoints on the given server, all under the path /chat/. */
    public void mount(HttpServer server) {
        server.createContext("/chat/", this::handle);
    }

    /** Declares a chat user and the token that connects it (GET /api/me hands it out as stream_chat_token). */
    public synchronized void putUser(String id, String name, String image, String token) {
        ChatUser user = users.computeIfAbsent(id, ChatUser::new);
        user.token = token;
        if (name != null) user.extraData.put("name", name);
        if (image != null) user.extraData.put("image", image);
    }

    /** Creates channel type:id when it does not exist yet, with its extra data and members; returns its cid ("type:id"). */
    public synchronized String createChannel(String type, String id, Map<String, Object> extraData, Collection<String> memberIds) {
        String cid = type + ":" + id;
        if (!channels.containsKey(cid)) {
            ChatChannel channel = new ChatChannel(type, id, new LinkedHashMap<>(extraData));
            for (String memberId : memberIds) channel.lastRead.put(memberId, sequence);
            channels.put(cid, channel);
        }
        return cid;
    }

    /** Adds a member to an existing channel; false when there is no such channel. */
    public synchronized boolean addMember(String cid, String userId) {
        ChatChannel channel = channels.get(cid);
        if (channel == null) return false;
        channel.lastRead.putIfAbsent(userId, sequence);
        return true;
    }

    // ---- For tests: what another member does, and what the server holds.

    /** Posts a message to cid as the member userId (as another member's app would); returns the message id. */
    public synchronized String postMessage(String cid, String userId, String text) {
        return addMessage(memberChannel(cid, userId), userId, text, null).id;
    }

    /** Texts of the channel's messages (thread replies included), oldest first. */
    public synchronized List<String> messageTexts(String cid) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : messages) if (message.cid.equals(cid)) texts.add(message.text);
        return texts;
    }

    /** How many messages of others userId has not marked read in cid. */
    public synchronized int unreadCount(String cid, String userId) {
        return unreadCount(channels.get(cid), userId);
    }

    /** The push tokens registered for userId. */
    public synchronized List<String> deviceTokens(String userId) {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, String> device : devices.entrySet()) if (device.getValue().equals(userId)) tokens.add(device.getKey());
        return tokens;
    }

    /** The data of the pushes sent to a device, oldest first (what its FirebaseMessagingService would receive). */
    public synchronized List<Map<String, String>> pushesSentTo(String pushToken) {
        List<Map<String, String>> sent = new ArrayList<>();
        for (Map<String, String> push : pushes) {
            if (push.get("token").equals(pushToken)) {
                Map<String, String> data = new LinkedHashMap<>(push);
                data.remove("token");
                sent.add(data);
            }
        }
        return sent;
    }

    /** The data a push for this message carries. */
    public synchronized Map<String, String> pushData(String messageId) {
        ChatMessage message = message(messageId);
        ChatChannel channel = channels.get(message.cid);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("channel_type", channel.type);
        data.put("channel_id", channel.id);
        data.put("message_id", message.id);
        return data;
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String method = exchange.getRequestMethod();
            JsonElement sent = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject body = sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            String path = exchange.getRequestURI().getPath().substring("/chat/".length());
            synchronized (this) {
                answer = route(method, path.split("/"), exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (ChatException e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = error(CODE_INPUT, e.toString());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String[] path, String token, JsonObject body) {
        String route = method + " " + path[0] + (path.length > 1 ? "/" + path.length : "");
        if (route.equals("POST connect")) return connect(body);
        ChatUser user = authenticate(token);
        switch (route) {
            case "POST channels/2":
                if (path[1].equals("query")) return queryChannels(user, body);
                break;
            case "GET channels/3":
                return map("channel", channelJson(memberChannel(path[1] + ":" + path[2], user.id), user.id));
            case "POST channels/4": {
                ChatChannel channel = memberChannel(path[1] + ":" + path[2], user.id);
                if (path[3].equals("messages")) return map("message", messageJson(sendMessage(channel, user, body)));
                if (path[3].equals("read")) {
                    channel.lastRead.put(user.id, sequence);
                    return map();
                }
                break;
            }
            case "GET messages/2":
                return map("message", messageJson(readableMessage(path[1], user)));
            case "GET messages/3":
                if (path[2].equals("replies")) return map("messages", replies(readableMessage(path[1], user)));
                break;
            case "POST messages/2": {
                ChatMessage message = readableMessage(path[1], user);
                if (!message.userId.equals(user.id)) throw new ChatException(403, CODE_NOT_ALLOWED, "only the author edits a message");
                message.text = text(body);
                message.updatedAt = System.currentTimeMillis();
                return map("message", messageJson(message));
            }
            case "POST devices":
                devices.put(body.get("id").getAsString(), user.id);
                return map();
            default:
                break;
        }
        throw new ChatException(404, CODE_NOT_FOUND, "no endpoint " + method + " /chat/" + String.join("/", path));
    }

    private Object connect(JsonObject body) {
        JsonObject given = body.getAsJsonObject("user");
        ChatUser user = users.get(given.get("id").getAsString());
        if (user == null || !body.get("token").getAsString().equals(user.token)) {
            throw new ChatException(401, CODE_AUTHENTICATION, "token is not valid for user " + given.get("id").getAsString());
        }
        // The connecting app's data about its user replaces what the server had.
        @SuppressWarnings("unchecked")
        Map<String, Object> extraData = gson.fromJson(given.get("extra_data"), Map.class);
        if (extraData != null) user.extraData.putAll(extraData);
        return map("user", userJson(user.id));
    }

    private ChatUser authenticate(String token) {
        if (token != null) for (ChatUser user : users.values()) if (token.equals(user.token)) return user;
        throw new ChatException(401, CODE_AUTHENTICATION, "no user with this token");
    }

    private Object queryChannels(ChatUser user, JsonObject body) {
        List<ChatChannel> found = new ArrayList<>();
        for (ChatChannel channel : channels.values()) {
            if (channel.lastRead.containsKey(user.id) && matches(body.getAsJsonObject("filter"), channel)) found.add(channel);
        }
        if (body.has("sort")) {
            Comparator<ChatChannel> order = (a, b) -> 0;
            for (JsonElement element : body.getAsJsonArray("sort")) {
                String field = element.getAsJsonObject().get("field").getAsString();
                int direction = element.getAsJsonObject().get("direction").getAsInt();
                order = order.thenComparing((a, b) -> direction * Long.compare(sortValue(a, field, user.id), sortValue(b, field, user.id)));
            }
            found.sort(order);
        }
        List<Object> answer = new ArrayList<>();
        for (ChatChannel channel : found) answer.add(channelJson(channel, user.id));
        return map("channels", answer);
    }

    /** Filters: {"$and": [...]} and {field: {"$eq": value}} / {field: {"$in": [values]}}; on members, "has one of". */
    private boolean matches(JsonObject filter, ChatChannel channel) {
        for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
            if (entry.getKey().equals("$and")) {
                for (JsonElement part : entry.getValue().getAsJsonArray()) if (!matches(part.getAsJsonObject(), channel)) return false;
                continue;
            }
            List<String> actual = fieldValues(channel, entry.getKey());
            for (Map.Entry<String, JsonElement> condition : entry.getValue().getAsJsonObject().entrySet()) {
                if (!condition.getKey().equals("$eq") && !condition.getKey().equals("$in")) {
                    throw new ChatException(400, CODE_INPUT, "unsupported filter operator " + condition.getKey());
                }
                List<String> wanted = new ArrayList<>();
                if (condition.getValue().isJsonArray()) {
                    for (JsonElement value : condition.getValue().getAsJsonArray()) wanted.add(value.getAsString());
                } else {
                    wanted.add(condition.getValue().getAsString());
                }
                if (Collections.disjoint(actual, wanted)) return false;
            }
        }
        return true;
    }

    private static List<String> fieldValues(ChatChannel channel, String field) {
        switch (field) {
            case "type": return Collections.singletonList(channel.type);
            case "id": return Collections.singletonList(channel.id);
            case "cid": return Collections.singletonList(channel.cid());
            case "members": return new ArrayList<>(channel.lastRead.keySet());
            default:
                Object value = channel.extraData.get(field);
                return value == null ? Collections.emptyList() : Collections.singletonList(String.valueOf(value));
        }
    }

    /** Sort fields, camelCase or snake_case: unread_count, last_message_at (0 without messages), created_at. */
    private long sortValue(ChatChannel channel, String field, String userId) {
        switch (field.replaceAll("([A-Z])", "_$1").toLowerCase()) {
            case "unread_count": return unreadCount(channel, userId);
            case "last_message_at": {
                Long last = lastMessageAt(channel);
                return last == null ? 0 : last;
            }
            case "created_at": return channel.createdAt;
            default: throw new ChatException(400, CODE_INPUT, "unsupported sort field " + field);
        }
    }

    private ChatMessage sendMessage(ChatChannel channel, ChatUser user, JsonObject body) {
        String parentId = body.has("parent_id") ? body.get("parent_id").getAsString() : null;
        if (parentId != null && !message(parentId).cid.equals(channel.cid())) {
            throw new ChatException(400, CODE_INPUT, "parent message is not in " + channel.cid());
        }
        return addMessage(channel, user.id, text(body), parentId);
    }

    private ChatMessage addMessage(ChatChannel channel, String userId, String text, String parentId) {
        ChatMessage message = new ChatMessage(++sequence, channel.cid(), userId, parentId, text);
        messages.add(message);
        // The author has read what it wrote.
        channel.lastRead.put(userId, sequence);
        for (Map.Entry<String, String> device : devices.entrySet()) {
            if (!device.getValue().equals(userId) && channel.lastRead.containsKey(device.getValue())) {
                Map<String, String> push = pushData(message.id);
                push.put("token", device.getKey());
                pushes.add(push);
            }
        }
        return message;
    }

    private static String text(JsonObject body) {
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new ChatException(400, CODE_INPUT, "a message needs a text");
        return text;
    }

    /** The channel, when userId is one of its members. */
    private ChatChannel memberChannel(String cid, String userId) {
        ChatChannel channel = channels.get(cid);
        if (channel == null) throw new ChatException(404, CODE_NOT_FOUND, "no channel " + cid);
        if (!channel.lastRead.containsKey(userId)) {
            throw new ChatException(403, CODE_NOT_ALLOWED, "user " + userId + " is not a member of " + cid);
        }
        return channel;
    }

    private ChatMessage message(String id) {
        for (ChatMessage message : messages) if (message.id.equals(id)) return message;
        throw new ChatException(404, CODE_NOT_FOUND, "no message " + id);
    }

    /** The message, when the user is a member of its channel. */
    private ChatMessage readableMessage(String id, ChatUser user) {
        ChatMessage message = message(id);
        memberChannel(message.cid, user.id);
        return message;
    }

    private List<Object> replies(ChatMessage parent) {
        List<Object> replies = new ArrayList<>();
        for (ChatMessage message : messages) if (parent.id.equals(message.parentId)) replies.add(messageJson(message));
        return replies;
    }

    private int unreadCount(ChatChannel channel, String userId) {
        Long lastRead = channel.lastRead.get(userId);
        int count = 0;
        for (ChatMessage message : messages) {
            if (message.cid.equals(channel.cid()) && !message.userId.equals(userId) && lastRead != null && message.sequence > lastRead) count++;
        }
        return count;
    }

    private Long lastMessageAt(ChatChannel channel) {
        Long last = null;
        for (ChatMessage message : messages) if (message.cid.equals(channel.cid())) last = message.createdAt;
        return last;
    }

    // ---- JSON

    private Map<String, Object> userJson(String id) {
        ChatUser user = users.get(id);
        return map("id", id, "extra_data", user == null ? map() : user.extraData);
    }

    private Map<String, Object> messageJson(ChatMessage message) {
        Map<String, Object> json = map("id", message.id, "cid", message.cid, "text", message.text, "user", userJson(message.userId),
                "created_at", message.createdAt, "updated_at", message.updatedAt);
        if (message.parentId != null) json.put("parent_id", message.parentId);
        return json;
    }

    /** The channel as userId sees it: its own messages (no thread replies), members and unread count. */
    private Map<String, Object> channelJson(ChatChannel channel, String userId) {
        List<Object> members = new ArrayList<>();
        for (String memberId : channel.lastRead.keySet()) members.add(map("user", userJson(memberId)));
        List<Object> channelMessages = new ArrayList<>();
        for (ChatMessage message : messages) {
            if (message.cid.equals(channel.cid()) && message.parentId == null) channelMessages.add(messageJson(message));
        }
        Map<String, Object> json = map("cid", channel.cid(), "id", channel.id, "type", channel.type, "extra_data", channel.extraData,
                "created_at", channel.createdAt, "members", members, "messages", channelMessages,
                "unread_count", unreadCount(channel, userId));
        Long last = lastMessageAt(channel);
        if (last != null) json.put("last_message_at", last);
        return json;
    }

    private static Map<String, Object> error(int code, String message) {
        return map("code", code, "message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
