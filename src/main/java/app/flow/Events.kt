package app.flow

import com.jeremyliao.liveeventbus.core.LiveEvent

import io.rong.imlib.model.Message

class MessageReceivedEvent(val message: Message) : LiveEvent

class ConversationRefreshEvent : LiveEvent

class LoginEvent : LiveEvent

class LogoutEvent : LiveEvent

class MessageSentEvent(val message: Message) : LiveEvent

class ProfileUpdatedEvent : LiveEvent

class MatchUpdatedEvent : LiveEvent

/**
 * Carries only the uid; receivers must look up any other user data themselves.
 */
class UserChangedEvent(val uid: Int) : LiveEvent
