/*
 * Merges the self-chosen stock groups from the server with the ones stored in AppPrefs, stores the
 * merged list, and returns it. When both lists have entries, groups keep the stored local order.
 * Remote groups with no local match are appended after them. Local groups missing from the remote
 * list are dropped. The saved selected-group id is then checked against the result and reset if
 * that group is gone.
 */
package com.tools.util.project;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfGroupMerger
{

      public static List<SelfGroup> mergeSelfGroups(List<SelfGroup> remoteGroups)
      {
            List<SelfGroup> result = new ArrayList<>(0);
            List<SelfGroup> localself2Groups = AppPrefs.getSelfGroups();

            // If either list is empty, the remote list replaces the stored one unchanged. An empty
            // remote list therefore clears the local groups.
            if (StringUtils.sizeOf(remoteGroups) == 0 || StringUtils.sizeOf(localself2Groups) == 0)
            {
                  AppPrefs.saveSelfGroups(remoteGroups);
                  result = remoteGroups;
            }
            else
            {
                  // Example: local [A,B] and remote [B,C,A] give [A,B] from this loop, then C is
                  // appended, so the result is [A,B,C]. Matches are removed from the caller's
                  // remoteGroups list.
                  for (int i = 0; i < localself2Groups.size(); i++)
                  {
                        SelfGroup localSelfGroup2 = localself2Groups.get(i);

                        for (int j = 0; j < remoteGroups.size(); j++)
                        {
                              SelfGroup remoteGroup = remoteGroups.get(j);

                              if (localSelfGroup2.get_id().equals(remoteGroup.get_id()))
                              {
                                    result.add(remoteGroup);
                                    // Breaking right after the removal keeps j valid. Anything
                                    // left in remoteGroups has no local match.
                                    remoteGroups.remove(j);
                                    break;
                              }
                        }
                  }
                  result.addAll(remoteGroups);
                  AppPrefs.saveSelfGroups(result);
            }
            String optionalGroupId = AppPrefs.getOptionalSelectorGroupId();

            //当添加的最后一个自选分组被删除后，optionalGroupId 不存在
            if (StringUtils.sizeOf(result) == 0)
            {
                  AppPrefs.saveOptionalSelectorGroupId("");
                  return new ArrayList<>(0);
            }

            boolean isExist = false;

            for (int i = 0; i < result.size(); i++)
            {
                  if (StringUtils.equals(result.get(i).get_id(), optionalGroupId))
                  {
                        isExist = true;
                  }
            }

            // If the selected group no longer exists, the first merged group becomes the
            // selection.
            if (!isExist)
            {
                  AppPrefs.saveOptionalSelectorGroupId(result.get(0).get_id());
            }

            return result;
      }
}
