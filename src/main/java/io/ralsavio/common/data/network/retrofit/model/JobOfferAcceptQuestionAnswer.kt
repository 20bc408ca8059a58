package io.ralsavio.common.data.network.retrofit.model

/**
 * The answer to an offer's question, sent with an acceptance (JobOfferAccept.questionAnswer).
 * Nothing in this app fills it in.
 */
class JobOfferAcceptQuestionAnswer
