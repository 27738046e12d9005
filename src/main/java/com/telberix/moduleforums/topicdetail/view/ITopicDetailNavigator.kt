package com.telberix.moduleforums.topicdetail.view

/**
 * The topic detail screen as its view model knows it.
 */
interface ITopicDetailNavigator
