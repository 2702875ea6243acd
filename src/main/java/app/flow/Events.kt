/*
 * Event types posted through LiveEventBus; the two message events carry the received Message, and
 * the user-change event carries the uid as an Int.
 */
package app.flow

import com.jeremyliao.liveeventbus.core.LiveEvent

import io.rong.imlib.model.Message

class NewMessageEvent(val message: Message) : LiveEvent

class ConversationRefreshEvent : LiveEvent

class LoginEvent : LiveEvent

class LogoutEvent : LiveEvent

class MessageEvent(val message: Message) : LiveEvent

class TypingEvent : LiveEvent

class SearchPreferenceUpdatedEvent : LiveEvent

class UserChangedEvent(val uid: Int) : LiveEvent

class LocationEnabledEvent : LiveEvent
